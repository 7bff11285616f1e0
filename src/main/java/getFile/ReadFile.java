/*
 * Reads a text file line by line into the items, calling subclass hooks around the read. execute
 * takes the base name as a String, clears earlier items and resolves the file through readFile.
 * For each line it stores the text with setLine, calls readLine, then calls addItems, which takes
 * the line back through getItem. The items are sorted before afterItemsAdded runs, so that hook
 * sees the final order.
 */
package getFile;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Scanner;

public abstract class ReadFile extends GetFile {

	private String line;
	private boolean isFileExists;

	public abstract void fileExists();
	public abstract void fileNotExists();
	public abstract void readLine();
	public abstract void afterItemsAdded();
	public abstract void noSuchElementException();

	public ReadFile() {
		this.line="";
		this.isFileExists=false;
	}

	@Override
	public void execute(final Object file) {
		if(file!=null) {
			if(file instanceof String) {
				try{
					initializeItems();
					setFile(readFile((String)file));
					// A null File counts as missing.
					isFileExists=getFile()==null?false:getFile().exists();
					if(isFileExists) {
						fileExists();
						try(Scanner scanner=new Scanner(getFile())) {
							while(scanner.hasNextLine()) {
								setLine(scanner.nextLine());
								readLine();
								addItems();
							}
						}
					}else {
						// With no file, addItems still runs once, with "" unless fileNotExists sets
						// a line.
						setLine("");
						fileNotExists();
						addItems();
					}
				}catch (IOException e) {
					e.printStackTrace();
				}catch(NoSuchElementException e) {
					// After the hook, the current line is added once more.
					noSuchElementException();
					addItems();
				}
				sortItems();
				afterItemsAdded();
			}
		}
	}

	public void setLine(String line) {
		this.line=line;
	}

	@Override
	public String getItem() {
		return line;
	}
	public boolean isFileExists() {
		return isFileExists;
	}
}
