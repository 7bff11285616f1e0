/*
 * Holds one collected value, either a String or a File; any other object is stored as its
 * String.valueOf text. getItem returns whichever field is set, with the String first. isItem
 * compares against another Item by identity, or against a raw value. createItemArray fills one
 * slot of an array being built by Items.toArray.
 */
package getFile;

import custom.exception.CustomException;

import java.io.File;

class Item {

	private String item;
	private File fileItem;

	void setItem(final Object item) {
		if(item instanceof String) {
			this.item=(String)item;
		}else if(item instanceof File) {
			this.fileItem=(File)item;
		}else {
			setItem(String.valueOf(item));
		}
	}

	final Object getItem() {
		for(Object i:new Object[] {item,fileItem}) {
			if(i!=null) {
				return i;
			}
		}
		return null;
	}

	@Override
	public String toString() {
		// Text is the string or the file's absolute path; sorting and writing both use it.
		return (item==null?"":item)+(fileItem==null?"":fileItem.getAbsolutePath());
	}

	/**
	 * Item does not override equals, so another Item matches only if it is this same object. Any
	 * other argument is compared to the stored value, so "a" matches an Item holding "a".
	 */
	boolean isItem(final Object o){
		boolean isItem=false;
		if(o instanceof Item) {
			isItem=o.equals(this);
		}else {
			isItem=o.equals(getItem());
		}
		return isItem;
	}

	<T> T[] createItemArray(T[] array,final int index,final int size) {
		// An array of the wrong length is replaced by a new one of the full size. The slot at
		// index then receives the raw String or File.
		if(array.length!=size) {
			if(array instanceof Object[]) {
				array=(T[])new Object[size];
			}else if(array instanceof Item[]) {
				array=(T[])new Item[size];
			}else {
				new CustomException(getClass()).setException(array.getClass().getName()+" does not exist.");
			}
		}
		if(array instanceof Object[]) {
			array[index]=(T) getItem();
		}else if(array instanceof Item[]) {
			array[index]=(T)this;
		}
		return array;
	}

}
