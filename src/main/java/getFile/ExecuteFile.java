/*
 * Holds the collected items of one file job, together with the File and FileWriter they pass
 * through. Subclasses supply the isUnique, getSort, getDataType and getItem hooks. Each addItems
 * call pulls one value from getItem and appends it, skipping it when uniqueness is on and it is
 * already present. For output, a writer must be set with setFileWriter before sortItems and
 * writeItems run, and closeFileWriter then ends the run. setItems either refills the items from
 * new values or shares another ExecuteFile's Items object.
 */
package getFile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.IntFunction;

public abstract class ExecuteFile {

	private File file;
	/**
	 * Set only between setFileWriter and closeFileWriter; writeItems does nothing while it is
	 * null.
	 */
	private FileWriter fileWriter;
	/**
	 * Collected values, which may be the same Items object as another ExecuteFile's after
	 * setItems.
	 */
	private Items items;
	public abstract boolean isUnique();
	public abstract Sort getSort();
	public abstract DataType getDataType();
	public abstract String getItem();
	public abstract void execute(final Object file);

	public ExecuteFile() {
		this.items=new Items();
	}

	public void setFile(final File file) {
		this.file=file;
	}

	public File getFile() {
		return file;
	}

	/**
	 * Each of the helpers below acts only when a File is set and its existence calls for it; an
	 * IOException is printed, not thrown.
	 */
	public void newFile() {
		try {
			if(file!=null) {
				if(!file.exists()) {
					file.createNewFile();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void newDirectory() {
		if(file!=null) {
			if(!file.exists()) {
				file.mkdir();
			}
		}
	}

	public void newDirectories() {
		if(file!=null) {
			if(!file.exists()) {
				file.mkdirs();
			}
		}
	}

	public void deleteFile() {
		if(file!=null) {
			if(file.exists()) {
				file.delete();
			}
		}
	}

	void setFileWriter(final FileWriter fileWriter) {
		this.fileWriter=fileWriter;
	}

	/**
	 * Adds "\r\n" after every item except the one at the last index, so the file gets no trailing
	 * break. For three items, indexes 0 and 1 get the break and index 2 does not.
	 */
	private void writeFileWriter(final String write,final int index) {
		if(write!=null) {
			try {
				fileWriter.write(write+(index==items.size()-1?"":"\r\n"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	void closeFileWriter() {
		try {
			if(fileWriter!=null) {
				fileWriter.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void setItems(final Object items) {
		// Passing another ExecuteFile shares its Items list instead of copying it. The list held
		// until then is not cleared, as it may be one shared from an earlier run.
		if(items instanceof ExecuteFile) {
			this.items=((ExecuteFile)items).items;
		}else {
			initializeItems();
			this.items.setItems(items);
		}
	}

	public ArrayList<Object> getItems(){
		return items.getItems();
	}

	public <T> ArrayList<T> getItems(IntFunction<T[]> generator){
		return items.toArrayList(generator);
	}

	public Object[] getItemsToArray(){
		return getItems().toArray();
	}

	public <T> T[] getItemsToArray(IntFunction<T[]> generator) {
		return getItems().toArray(generator);
	}

	void initializeItems() {
		items.clear();
	}

	/**
	 * Nothing is added when getDataType is null. For FILE the line text is wrapped in a File, so
	 * the uniqueness test compares File values.
	 */
	void addItems() {
		if(getDataType()!=null) {
			Object item=getItem();
			if(getDataType()==DataType.FILE) {
				item=new File((String)item);
			}
			// Items.contains matches on the stored String or File, not on the wrapper.
			if(isUnique()) {
				if(!items.contains(item)) {
					items.setItem(item);
				}
			}else {
				items.setItem(item);
			}
		}
	}

	void writeItems() {
		if(fileWriter!=null) {
			if(!items.isEmpty()) {
				// Values that came in through setItems were never checked for uniqueness, so
				// duplicates are removed again here.
				if(isUnique()) {
					items.removeDuplicates();
				}
				// A file that still holds lines here is being appended to, so its last line is
				// ended first: index -1 is never the last item's, so only the break is written.
				if(getFile().length()>0) {
					writeFileWriter("",-1);
				}
				// indexOf finds an Item by identity, which gives its own position, so only the
				// true last item goes without a break.
				items.forEach(i->writeFileWriter(i.toString(),items.indexOf(i)));
			}
		}
	}

	/**
	 * Any non-null Sort orders the items ascending by their text. REVERSE then reverses that
	 * order, giving descending.
	 */
	void sortItems() {
		if(getSort()!=null) {
			if(!items.isEmpty()) {
				items.sort();
			}
		}
		if(getSort()==Sort.REVERSE) {
			Collections.reverse(items);
		}
	}

	@Override
	public String toString() {
		return items.toString();
	}

}
