/*
 * Resolves a folder and a base file name into paths under the working directory, and creates the
 * folder when the object is built. readFile and getFilePath add ".txt", or for IMAGE the extension
 * of the first matching file in the folder. A blank name falls back to the File already set.
 * execute with another GetFile hands it this folder and name, runs it, then takes over its File
 * and shares its items, so a reader or writer can be driven through a configured GetFile.
 */
package getFile;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;

public class GetFile extends ExecuteFileAdapter{

	private String folderName;
	private Object fileName;

	public GetFile() {
		this(null);
	}

	public GetFile(final String folderName) {
		this(folderName, null);
	}

	/**
	 * A null name becomes "", which leaves the base name blank, so readFile later falls back to
	 * the File already set.
	 */
	public GetFile(final String folderName,Object fileName) {
		fileName=fileName==null?"":fileName;
		// The folder stored by the private setFileName is normalised again from getParent by
		// createFolderName and then created with mkdirs.
		setFileName(setFileName(folderName, fileName));
		createFolderName(getParent());
	}

	private String setFileName(final String folderName,final Object fileName) {
		setFolderName(folderName);
		// A name that is neither a String nor a GetFile leaves the folder name as the returned
		// file name.
		String file=folderName;
		if(fileName instanceof GetFile) {
			GetFile other=(GetFile)fileName;
			other.deleteFile();
			// The other GetFile's current File is deleted, and its folder is nested under this
			// one. With getParent "./a/" and another "./b/", the result is "./a/b/" with the
			// other's file name.
			return setFileName(getParent()+other.getParent().substring(2), other.getFileName());
		}else if(fileName instanceof String) {
			file=(String) fileName;
		}
		return file;
	}

	private String checkFileName(final String fileName) {
		String file=fileName;
		if(file!=null) {
			file=fileName.strip();
		}
		return file;
	}

	public void setFileName(final String fileName) {
		this.fileName=checkFileName(fileName);
	}

	public Object getFileName() {
		return fileName;
	}

	/**
	 * True only when the stored name is a String equal to the argument; maintainFileName relies on
	 * this to leave an unchanged name alone.
	 */
	public boolean isFileName(final String fileName) {
		boolean isFile=false;
		if(this.fileName instanceof String) {
			if(this.fileName.equals(fileName)) {
				isFile=true;
			}
		}
		return isFile;
	}

	public void maintainFileName(final String fileName) {
		if(!isFileName(fileName)) {
			setFileName(fileName);
		}
	}

	public void setFolderName(final String folderName) {
		String folder=folderName;
		if(folder!=null) {
			// "./" and the separator are added when the name lacks "./", and the separator alone when
			// it lacks that. For example, "logs" and "./logs" become "./logs/" where it is "/".
			if(!folder.startsWith("./")) {
				folder="./"+folder+File.separator;
			}else if(!folder.endsWith(File.separator)) {
				folder+=File.separator;
			}
		}
		this.folderName=folder;
	}

	private void createFolderName(final String folderName) {
		setFolderName(folderName);
		setFile(readParent());
		newDirectories();
	}

	public String getParent() {
		return folderName;
	}

	public File readParent(){
		if(getParent()!=null) {
			return new File(getParent());
		}
		return null;
	}

	/**
	 * The argument already ends in ".", so for "cat." a listed "cat.jpg" yields "jpg". With no
	 * match, an empty "cat.png" is created, it becomes this object's File, and "png" is returned.
	 */
	private String getImageExtension(final String fileName) {
		File[] images=readParent().listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.startsWith(fileName);
			}
		});
		String extension="";
		if(images.length>0) {
			extension=images[0].getName().replace(fileName, "");
		}else {
			extension="png";
			setFile(new File(getParent()+fileName+extension));
			newFile();
		}
		return extension;
	}

	private String getFilePath(final String file) {
		String fileName=file;
		// A blank name gives just the folder; otherwise "report" becomes the folder plus
		// "report.txt".
		fileName=!fileName.isBlank()?((fileName+=".")+(getDataType()==DataType.IMAGE?getImageExtension(fileName):"txt")):"";
		return getParent()+fileName;
	}

	public String getFilePath() {
		return getFilePath((String)fileName);
	}

	final File readFile(final String file) {
		// A null or blank name returns the File already set instead of building a path.
		return file==null||file.isBlank()?getFile():new File(getFilePath(file));
	}

	public File readFile() {
		return readFile((String)fileName);
	}

	/**
	 * The resolved target is stored as this object's File before it is opened, so writeItems can
	 * check its length. Returns null when there is no File or opening fails.
	 */
	final FileWriter writeFile(final String file,final boolean append) {
		try {
			setFile(readFile(file));
			if(getFile()==null) {
				return null;
			}
			return new FileWriter(getFile(),append);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void execute(final Object file) {
		// Only a GetFile argument has any effect; it first receives this object's folder.
		if(file!=null) {
			if(file instanceof GetFile) {
				GetFile other=(GetFile)file;
				other.setFolderName(folderName);
				if(other.getDataType()==DataType.IMAGE) {
					other.setFileName((String)fileName);
					System.out.println("Currently in progress: "+other.readFile().getAbsolutePath());
					// An IMAGE target is not run: its resolved path is printed and the JVM stops.
					System.exit(0);
				}else {
					// The name is passed as an Object; ReadFile and WriteFile act only on a
					// String.
					other.execute(fileName);
					// Taking over the other object's File and Items lets callers read the results
					// through this object.
					setFile(other.getFile());
					setItems(other);
				}
			}
		}
	}

}
