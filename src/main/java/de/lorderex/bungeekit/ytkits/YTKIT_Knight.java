/*
 * Declares the empty class YTKIT_Knight, which has no fields or methods.
 */
package de.lorderex.bungeekit.ytkits;

public class YTKIT_Knight {

}
