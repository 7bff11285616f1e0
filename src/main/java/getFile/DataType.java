/*
 * Kinds of item value: FILE stores each line as a File, and IMAGE changes how GetFile picks the
 * extension.
 */
package getFile;

public enum DataType {
	STRING, FILE, IMAGE
}
