/*
 * Wraps a possibly null Intent in a holder object.
 */
package app.intent

import android.content.Intent

class IntentHolder(val intent: Intent?)
