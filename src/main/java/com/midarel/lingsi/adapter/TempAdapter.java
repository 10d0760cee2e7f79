/*
 * Declares a public class that defines no fields or methods.
 */
package com.midarel.lingsi.adapter;

public class TempAdapter {
}
