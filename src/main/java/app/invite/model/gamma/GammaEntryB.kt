/*
 * Declares GammaEntryB as an empty class with no members or parameters.
 */
package app.invite.model.gamma

class GammaEntryB
