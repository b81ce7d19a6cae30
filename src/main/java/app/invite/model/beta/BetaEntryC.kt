/*
 * Declares BetaEntryC as an empty class with no members or parameters.
 */
package app.invite.model.beta

class BetaEntryC
