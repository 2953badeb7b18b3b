/*
 * Declares an empty Serializable class with no fields or methods of its own.
 */
package com.galvara.model;

import java.io.Serializable;

public class ProfitType implements Serializable {
}
