/*
 * Empty interface that BaseActivity implements; it declares no methods.
 */
package com.evlador.conceptofgod.base;

public interface BaseContract {
}
