/*
 * Declares an empty class with no fields, methods or constructor of its own.
 */
package com.galvara.model;

public class MyProfitListType {
}
