/*
 * Bridges a View's click listener into an RxJava Observable. The constructor installs the listener
 * at once, but clicks reach the stream only after subscribe has stored the emitter, so earlier
 * clicks are dropped.
 */
package app.common.util;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ClickEmitter implements ObservableOnSubscribe<View> {

    public ObservableEmitter<View> emitter;

    public ClickEmitter(View view) {
        view.setOnClickListener(v->emitClick(v));
    }

    private void emitClick(View v) {
        if (emitter != null) {
            emitter.onNext(v);
        }
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        this.emitter = emitter;
    }
}
