/*
 * Marker interface: AppApplication stores implementations keyed by an owner class.
 */
package com.lanlavio.helper.app;

public interface AppCallBack {
}
