/*
 * Declares the empty class OPKIT_Witch, which has no fields or methods.
 */
package de.lorderex.ownerkits;

public class OPKIT_Witch {

}
