/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lanlavio.ljshop.entity;

public class GroupEvent {
}
