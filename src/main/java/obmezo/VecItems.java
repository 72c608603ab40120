/*
 * Wraps a Vector of Items and delegates nearly every list method straight to it, so indexing,
 * removal, equality and exceptions behave exactly as they do for Vector. All members share the one
 * public vecItems field, which callers can also reach directly. clone and equals are the only
 * delegating methods with logic of their own, and affiche walks the elements in order to print
 * them.
 */
package obmezo;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class VecItems{
	/**
	 * Created empty in the constructor and never reassigned here, so every delegate below works on
	 * the same Vector.
	 */
	public Vector<Items>vecItems;
	public VecItems(){
		vecItems = new Vector<Items>();
	}
	public void copyInto(Object[] anArray) {vecItems.copyInto(anArray);}
	public void trimToSize() {vecItems.trimToSize();}
	public void ensureCapacity(int minCapacity) {vecItems.ensureCapacity(minCapacity);}
	public void setSize(int newSize) {vecItems.setSize(newSize);}
	public int capacity() {return vecItems.capacity();}
	public int size() {return vecItems.size();}
	public boolean isEmpty() {return vecItems.isEmpty();}
	public Enumeration<Items> elements() {return vecItems.elements();}
	public boolean contains(Object o) {return vecItems.contains(o);}
	public int indexOf(Object o) {return vecItems.indexOf(o);}
	public int indexOf(Object o, int index) {return vecItems.indexOf(o, index);}
	public int lastIndexOf(Object o) {return vecItems.lastIndexOf(o);}
	public int lastIndexOf(Object o, int index) {return vecItems.lastIndexOf(o, index);}
	public Items elementAt(int index) {return vecItems.elementAt(index);}
	public Items firstElement() {return vecItems.firstElement();}
	public Items lastElement() {return vecItems.lastElement();}
	public void setElementAt(Items obj, int index) {vecItems.setElementAt(obj, index);}
	public void removeElementAt(int index) {vecItems.removeElementAt(index);}
	public void insertElementAt(Items obj, int index) {vecItems.insertElementAt(obj, index);}
	public void addElement(Items obj) {vecItems.addElement(obj);}
	public boolean removeElement(Object obj) {return vecItems.removeElement(obj);}
	public void removeAllElements() {vecItems.removeAllElements();}
	/**
	 * Builds a fresh VecItems and adds the same element references, so the list structure is
	 * independent but the Items objects are shared; for example, removing an element from the copy
	 * leaves the original's size unchanged.
	 */
	public Object clone() {VecItems copy = new VecItems(); copy.addAll(vecItems); return copy;}
	public Object[] toArray() {return vecItems.toArray();}
	public <T> T[] toArray(T[] a) {return vecItems.toArray(a);}
	public Items get(int index) {return vecItems.get(index);}
	public Items set(int index, Items element) {return vecItems.set(index, element);}
	public boolean add(Items e) {return vecItems.add(e);}
	public boolean remove(Object o) {return vecItems.remove(o);}
	public void add(int index, Items element) {vecItems.add(index, element);}
	public Items remove(int index) {return vecItems.remove(index);}
	public void clear() {vecItems.clear();}
	public boolean containsAll(Collection<?> c) {return vecItems.containsAll(c);}
	public boolean addAll(Collection<? extends Items> c) {return vecItems.addAll(c);}
	public boolean removeAll(Collection<?> c) {return vecItems.removeAll(c);}
	public boolean retainAll(Collection<?> c) {return vecItems.retainAll(c);}
	public boolean addAll(int index, Collection<? extends Items> c) {return vecItems.addAll(index, c);}
	/**
	 * Equal only to another VecItems whose vectors hold equal elements in the same order; hashCode
	 * uses the same vector, which keeps the two consistent.
	 */
	public boolean equals(Object o) {return o instanceof VecItems && vecItems.equals(((VecItems) o).vecItems);}
	public int hashCode() {return vecItems.hashCode();}
	public String toString() {return vecItems.toString();}
	public List<Items> subList(int fromIndex, int toIndex) {return vecItems.subList(fromIndex, toIndex);}
	public ListIterator<Items> listIterator(int index) {return vecItems.listIterator(index);}
	public ListIterator<Items> listIterator() {return vecItems.listIterator();}
	public Iterator<Items> iterator() {return vecItems.iterator();}
	
	/**
	 * Prints each element between two separator lines tagged with its index, so index 0 gets a
	 * line ending in 0 before and after its own output; an empty list prints nothing.
	 */
	public void affiche(){
		for(int i = 0; i < vecItems.size(); i++){
			System.out.println("******************************"+i);
			vecItems.elementAt(i).affiche();
			System.out.println("******************************"+i);
		}
	}
	public static void main(String [] args) {

	}

}
