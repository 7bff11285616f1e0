/*
 * Default hooks: not unique, ascending sort, string items, no item, and an execute that does
 * nothing.
 */
package getFile;

public class ExecuteFileAdapter extends ExecuteFile{

	@Override
	public boolean isUnique() {return false;}

	@Override
	public Sort getSort() {return Sort.SORT;}

	@Override
	public DataType getDataType() {return DataType.STRING;}

	@Override
	public String getItem() {return null;}

	@Override
	public void execute(final Object file) {}

}
