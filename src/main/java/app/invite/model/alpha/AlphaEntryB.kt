/*
 * Declares AlphaEntryB as an empty class with no members or parameters.
 */
package app.invite.model.alpha

class AlphaEntryB
