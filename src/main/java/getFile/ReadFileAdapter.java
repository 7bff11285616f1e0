/*
 * Empty hooks, so a reader overrides only those it needs.
 */
package getFile;

public class ReadFileAdapter extends ReadFile{

	@Override
	public void fileExists() {}
	@Override
	public void readLine() {}
	@Override
	public void afterItemsAdded() {}
	@Override
	public void fileNotExists() {}
	@Override
	public void noSuchElementException() {}

}
