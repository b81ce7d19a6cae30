package app.bean

/**
 * 空标签
 */
class EmptyTag
