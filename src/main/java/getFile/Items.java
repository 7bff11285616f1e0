/*
 * An ArrayList of Item wrappers that compares and converts by the wrapped value. setItem fills the
 * pending Item, appends it and starts a fresh one, so each value gets its own wrapper. setItems
 * flattens collections and arrays into such calls, boxing int and char arrays. indexOf and
 * contains match raw values or Item identity before falling back to ArrayList equality, and
 * toArray builds arrays of raw values through Item.createItemArray.
 */
package getFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.function.IntFunction;

class Items extends ArrayList<Item>{

	private static final long serialVersionUID=5299807859679841516L;
	private Item item;

	public Items() {
		this.item=new Item();
	}

	@Override
	public int indexOf(final Object o) {
		for(int i=0;i<size();i++) {
			if(get(i).isItem(o)) {
				return i;
			}
		}
		return super.indexOf(o);
	}

	@Override
	public boolean contains(final Object o) {
		for(final Item i:this) {
			if(i.isItem(o)) {
				return true;
			}
		}
		return super.contains(o);
	}

	<T> ArrayList<T> toArrayList(T[] array){
		ArrayList<T> a=new ArrayList<>();
		array=toArray(array);
		for(final T i:array) {
			a.add(i);
		}
		return a;
	}

	<T> ArrayList<T> toArrayList(final IntFunction<T[]> generator){
		ArrayList<T> l=new ArrayList<>();
		for(T i:toArray(generator)) {
			l.add(i);
		}
		return l;
	}

	@Override
	public <T> T[] toArray(T[] array) {
		for(int i=0;i<size();i++) {
			array=get(i).createItemArray(array,i,size());
		}
		return array;
	}

	void setItem(final Object value) {
		item.setItem(value);
		add();
	}

	final Object getItem() {
		return item.getItem();
	}

	void add() {
		add(item);
		item=new Item();
	}

	/**
	 * A String or other single object goes through the last branch as a one-element array, so "ab"
	 * is one item while char[] {'a','b'} becomes two.
	 */
	void setItems(final Object items) {
		if(items instanceof Collection) {
			setItems(((Collection<?>) items).toArray());
		}else if(items instanceof Object[]) {
			for(final Object i:(Object[]) items) {
				setItem(i);
			}
		}else if(items instanceof int[]) {
			Integer[] array=new Integer[((int[])items).length];
			for(int i=0;i<array.length;i++) {
				array[i]=((int[])items)[i];
			}
			setItems(array);
		}else if(items instanceof char[]) {
			Character[] array=new Character[((char[])items).length];
			for(int i=0;i<array.length;i++) {
				array[i]=((char[])items)[i];
			}
			setItems(array);
		}else {
			setItems(new Object[] {items});
		}
	}

	ArrayList<Object> getItems(){
		return toArrayList(Object[]::new);
	}

	/**
	 * The loop keeps only the last value's null test, so the result is true when there are no
	 * values or the last one is null.
	 */
	@Override
	public boolean isEmpty(){
		boolean isEmpty=false;
		for(final Object i:getItems()) {
			isEmpty=i==null;
		}
		isEmpty=isEmpty||getItems().isEmpty();
		return isEmpty;
	}

	/**
	 * Ascending by toString, so File items are ordered by absolute path.
	 */
	void sort() {
		sort(Comparator.comparing(Item::toString));
	}

	/**
	 * Position i is removed whenever any other position holds an equal value, and the next element
	 * then shifts into i. For example, ["a","b","a"] becomes ["b","a"], keeping the later copy.
	 */
	void removeDuplicates() {
		for(int i=0;i<size();i++) {
			for(int j=0;j<size();j++) {
				if(get(i).getItem().equals(get(j).getItem())) {
					if(i!=j) {
						remove(i);
					}
				}
			}
		}
	}
}
