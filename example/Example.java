import getFile.GetFile;
import getFile.ReadFileAdapter;
import getFile.WriteFile;

import java.util.Arrays;

/**
 * Writes the lines given after a folder and a file name, each once, then reads them back and
 * prints them with the file's path.
 */
public class Example {

	public static void main(final String[] args) {
		GetFile file=new GetFile(args[0], args[1]);
		file.execute(new WriteFile() {
			@Override
			public Object setItems() {return Arrays.copyOfRange(args, 2, args.length);}
			@Override
			public boolean isUnique() {return true;}
		});
		file.execute(new ReadFileAdapter());
		System.out.println(file.getItems());
		System.out.println(file.getFile().getPath());
	}

}
