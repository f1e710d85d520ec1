/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.lanlavio.ljshop.entity;

public class UnderOrderInfo {
}
