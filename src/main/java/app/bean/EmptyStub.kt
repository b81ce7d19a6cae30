/*
 * Field-less class whose instances carry no data beyond their type.
 */
package app.bean

class EmptyStub
