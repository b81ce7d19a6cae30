/*
 * Turns an Rx stream of BaseRsq responses into ResultCallback calls. onStart registers the
 * observer with the host, onNext keeps the response, and onComplete reports success for code 0 or
 * builds an ApiException otherwise. onError passes ApiException through, parses an HttpException's
 * error body on a Single composed with IoMainThreadTransformer, and maps any other error through
 * ApiErrors.parse.
 */
package app.net.callback

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evritec.component.core.integration.net.exception.ApiException
import com.evritec.component.core.model.entity.BaseRsq
import app.api.client.error.ApiErrors
import app.net.rx.IoMainThreadTransformer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import retrofit2.HttpException

/**
 * 请求观察者
 *
 */
class RequestObserver<T>(
    private val host: DisposableHost?,
    private var callback: ResultCallback<T>?
) : ApiObserver<BaseRsq<T>>() {

    /**
     * Set by onNext and read by onComplete, so onNext must run first.
     */
    private lateinit var result: BaseRsq<T>

    override fun onNext(t: BaseRsq<T>) {
        result = t
    }

    override fun onComplete() {
        // A non-zero code goes through onError, reaching the callback via the ApiException branch.
        if (result.code == 0) {
            callback?.onSuccess(result.data)
        } else {
            onError(
                ApiException(
                    result.code,
                    result.message,
                    result.data
                )
            )
        }
    }

    override fun onError(e: Throwable) {
        when (e) {
            is ApiException -> {
                callback?.onError(e)
            }
            is HttpException -> {
                // If parsing the body fails, the fallback maps the original HttpException through
                // ApiErrors.parse instead.
                val disposable = Single.create<ApiException>(HttpErrorParser<T>(e))
                    .compose(IoMainThreadTransformer())
                    .subscribe(
                        { apiException ->
                            callback?.onError(
                                apiException
                            )
                        },
                        { callback?.onError(
                            ApiException(ApiErrors.parse(e))
                        ) }
                    )
                host?.addObserver(disposable)
            }
            else -> {
                callback?.onError(
                    ApiException(ApiErrors.parse(e))
                )
            }
        }
    }

    override fun onStart() {
        host?.addObserver(this)
    }

    /**
     * Explain：错误解析类
     */
    class HttpErrorParser<T>(private val e: Throwable) : SingleOnSubscribe<ApiException> {

        override fun subscribe(emitter: SingleEmitter<ApiException>) {
            // Reads the error body as text and parses it with Gson as a BaseRsq of any data type.
            val s = (e as HttpException).response()?.errorBody()?.string()
            val rsq: BaseRsq<*> = Gson().fromJson(s, RsqTypeToken().type)
            emitter.onSuccess(
                ApiException(
                    rsq.code,
                    rsq.message,
                    rsq.data
                )
            )
        }

        /**
         * Subclass that captures the generic type BaseRsq<*> for Gson.
         */
        class RsqTypeToken : TypeToken<BaseRsq<*>>()

    }

}
