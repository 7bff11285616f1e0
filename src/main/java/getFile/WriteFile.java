/*
 * Writes the values returned by setItems() to the file named by execute's String argument,
 * replacing or appending according to the constructor flag. The items are sorted before writing,
 * and the writer is closed afterwards.
 */
package getFile;

public abstract class WriteFile extends GetFile {

	private boolean append;
	public abstract Object setItems();

	public WriteFile() {
		this.append=false;
	}

	public WriteFile(final boolean append) {
		this.append=append;
	}

	@Override
	public void execute(final Object file) {
		if(file!=null) {
			if(file instanceof String) {
				setItems(setItems());
				setFileWriter(writeFile((String)file, append));
				sortItems();
				writeItems();
				closeFileWriter();
			}
		}
	}
}
