/*
 * Declares an empty marker interface; types are tagged only by implementing it.
 */
package app.http.marker

interface ResultMarker
