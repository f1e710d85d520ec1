/*
 * Empty marker interface; AppInterface.setAppCycle accepts an implementation of it.
 */
package com.lanlavio.helper.app;

public interface AppCycle {
}
