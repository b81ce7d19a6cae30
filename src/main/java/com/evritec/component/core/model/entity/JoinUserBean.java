/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.evritec.component.core.model.entity;

public class JoinUserBean {

}
