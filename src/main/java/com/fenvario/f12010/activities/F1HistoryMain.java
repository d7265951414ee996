/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.fenvario.f12010.activities;

public class F1HistoryMain {
}
