/*
 * Checks how GetFile builds and manages paths. Making one with a folder and a name creates the
 * folder and gives a ".txt" path under "./". A GetFile nested as the name puts its folder inside
 * the outer folder. An image type takes an existing file's extension or creates an empty ".png".
 * The File that is set can be created as folders or as a file, and then deleted.
 */
package getFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class GetFileTest {

	static GetFile image(final String folderName) {
		// Overriding getDataType to IMAGE switches path resolution to the image rules checked
		// below.
		return new GetFile(folderName,"photo") {
			@Override
			public DataType getDataType() {return DataType.IMAGE;}
		};
	}

	@Test
	void createsTheFolderAndResolvesTheFileName() throws IOException {
		// Removing a leftover "made" folder first means the isDirectory check can only pass if the
		// constructor created it.
		Files.deleteIfExists(Path.of("made"));
		GetFile file=new GetFile("made","data");
		assertTrue(new File("made").isDirectory());
		assertEquals("./made"+File.separator+"data.txt", file.getFilePath());
		// The name is set padded with spaces, yet it matches "x" below.
		file.setFileName(" x ");
		assertTrue(file.isFileName("x"));
		// Calling maintainFileName with the current name or with a new one leaves that name set.
		file.maintainFileName("x");
		assertEquals("x", file.getFileName());
		file.maintainFileName("y");
		assertEquals("y", file.getFileName());
	}

	@Test
	void nestedGetFileWritesInTheInnerFolder() throws IOException {
		GetFile outer=new GetFile("a",new GetFile("b","name"));
		// The chars 'z' and 'y' come back sorted, one per line.
		assertEquals("y\r\nz", WriteFileTest.write(outer, false, new char[] {'z','y'}));
		assertEquals("./a/b/name.txt", outer.getFilePath());
		// The inner folder exists only under "a", never at top level.
		assertFalse(new File("b").exists());
	}

	@Test
	void imagePathTakesAnExistingExtensionOrMakesAPng() throws IOException {
		GetFile jpg=image("photos");
		// An empty photo.jpg exists before the path is asked for, so its extension is used.
		Files.writeString(Path.of("photos","photo.jpg"), "");
		assertEquals("./photos/photo.jpg", jpg.getFilePath());
		GetFile png=image("blank");
		// With no png present, the path lookup must create an empty one, as the size check shows.
		Files.deleteIfExists(Path.of("blank","photo.png"));
		assertEquals("./blank/photo.png", png.getFilePath());
		assertEquals(0, Files.size(Path.of("blank","photo.png")));
	}

	@Test
	void createsAndDeletesTheFileSet() {
		GetFile file=new GetFile("ops");
		// The path has no extension, and newDirectories still creates both folder levels.
		file.setFile(new File("ops/x/y"));
		file.newDirectories();
		assertTrue(new File("ops/x/y").isDirectory());
		file.deleteFile();
		assertFalse(new File("ops/x/y").exists());
		file.setFile(new File("ops/f.txt"));
		file.newFile();
		assertTrue(new File("ops/f.txt").isFile());
		file.deleteFile();
		assertFalse(new File("ops/f.txt").exists());
	}

}
