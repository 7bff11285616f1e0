/*
 * Checks that WriteFile writes a List, an int[] or a char[] one item per line. The items are
 * sorted ascending and joined by CRLF with no trailing break. isUnique drops duplicates. With
 * append, the new lines go on a new line after the existing text; without it, the file is
 * replaced.
 */
package getFile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class WriteFileTest {

	/**
	 * Runs a write with the given append flag and items, then returns the whole file's text.
	 */
	static String write(final GetFile file,final boolean append,final Object items) throws IOException {
		file.execute(new WriteFile(append) {
			@Override
			public Object setItems() {return items;}
		});
		return Files.readString(Path.of(file.getFilePath()));
	}

	@Test
	void writesUniqueSortedLinesWithoutTrailingBreak() throws IOException {
		GetFile file=new GetFile("out","data");
		file.execute(new WriteFile() {
			@Override
			public Object setItems() {return List.of("pear","apple","fig","apple");}
			@Override
			public boolean isUnique() {return true;}
		});
		assertEquals("apple\r\nfig\r\npear", Files.readString(Path.of("out","data.txt")));
		// After the write, GetFile holds the same unique sorted items that were written.
		assertEquals(List.of("apple","fig","pear"), file.getItems());
	}

	@Test
	void writesIntAndCharArraysOneElementALine() throws IOException {
		assertEquals("1\r\n2\r\n3", write(new GetFile("out","ints"), false, new int[] {3,1,2}));
		assertEquals("a\r\nb", write(new GetFile("out","chars"), false, new char[] {'b','a'}));
	}

	@Test
	void appendStartsOnANewLineAndOverwriteReplaces() throws IOException {
		GetFile file=new GetFile("out","append");
		write(file, false, List.of("pear","apple","fig"));
		// The appended batch is sorted on its own, so "pear" is followed by "1" rather than merged
		// with it.
		assertEquals("apple\r\nfig\r\npear\r\n1\r\n2\r\n3", write(file, true, new int[] {3,1,2}));
		assertEquals("x", write(file, false, List.of("x")));
	}

}
