/*
 * Item order: SORT is ascending by text, REVERSE is descending.
 */
package getFile;

public enum Sort {
	SORT, REVERSE
}
