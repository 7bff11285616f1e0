/*
 * Checks reading through GetFile.execute with a ReadFileAdapter. Each raw line reaches readLine in
 * file order. The kept items are sorted per getSort, have duplicates removed when isUnique is set,
 * and are turned into Files for the FILE data type. A missing file calls fileNotExists, whose
 * setLine value becomes the only item.
 */
package getFile;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ReadFileTest {

	/**
	 * The four lines hold "b" twice and are out of order, so both sorting and uniqueness show in
	 * the results.
	 */
	static GetFile existing() throws IOException {
		GetFile file=new GetFile("in","list");
		Files.writeString(Path.of("in","list.txt"), "b\r\nc\r\na\r\nb");
		return file;
	}

	@Test
	void readsEachLineUniqueInReverseOrder() throws IOException {
		List<String> seen=new ArrayList<>();
		ReadFileAdapter reader=new ReadFileAdapter() {
			@Override
			public void readLine() {seen.add(getItem());}
			@Override
			public boolean isUnique() {return true;}
			@Override
			public Sort getSort() {return Sort.REVERSE;}
		};
		GetFile file=existing();
		file.execute(reader);
		assertTrue(reader.isFileExists());
		// readLine sees every line, duplicates included, even though isUnique is true.
		assertEquals(List.of("b","c","a","b"), seen);
		// The kept items are unique and in reverse order.
		assertEquals(List.of("c","b","a"), file.getItems());
		// Running a second reader on a missing file leaves the first reader's items unchanged.
		file.setFileName("missing");
		file.execute(new ReadFileAdapter());
		assertEquals(List.of("c","b","a"), reader.getItems());
	}

	@Test
	void readsLinesAsFiles() throws IOException {
		GetFile file=existing();
		file.execute(new ReadFileAdapter() {
			@Override
			public DataType getDataType() {return DataType.FILE;}
		});
		// Each line becomes a File, sorted ascending, and the duplicate "b" stays because
		// uniqueness defaults off.
		assertEquals(List.of(new File("a"),new File("b"),new File("b"),new File("c")), file.getItems());
	}

	@Test
	void missingFileGivesTheLineSetInFileNotExists() {
		ReadFileAdapter reader=new ReadFileAdapter() {
			@Override
			public void fileNotExists() {setLine("none");}
		};
		new GetFile("in","missing").execute(reader);
		assertFalse(reader.isFileExists());
		assertEquals(List.of("none"), reader.getItems());
	}

	@Test
	void takesItemsOutAfterARead() throws IOException {
		ReadFileAdapter reader=new ReadFileAdapter();
		existing().execute(reader);
		// Both the list and the array forms give the ascending lines, and toString prints the
		// list.
		assertEquals(List.of("a","b","b","c"), reader.getItems(String[]::new));
		assertArrayEquals(new String[] {"a","b","b","c"}, reader.getItemsToArray(String[]::new));
		assertEquals("[a, b, b, c]", reader.toString());
	}

}
