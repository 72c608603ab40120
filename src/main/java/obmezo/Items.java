/*
 * Wraps a Vector of Item objects with lookup by title, membership testing through each item's egal
 * method, and printing of every item.
 */
package obmezo;

import java.util.Vector;

public class Items{
	public Vector<Item>items;
	public Items(){
		items = new Vector<Item>();
	}
	public boolean add(Item e) {return items.add(e);}
	public String toString() {return items.toString();}
	
	/**
	 * Scans in order and returns the first item whose titre equals the argument, or null when none
	 * does.
	 */
	public Item itemAvecTitre(String titre){
		for(int i = 0; i < items.size(); i++){
			if(items.elementAt(i).titre.equals(titre))
				return items.elementAt(i);
		}
		return null;
	}
	
	/**
	 * Returns true as soon as any stored item's egal accepts the argument; an empty list gives
	 * false.
	 */
	public boolean contientItem(Item item){
		for(int i = 0; i < items.size(); i++){
			if(items.elementAt(i).egal(item))
				return true;
		}
		return false;
	}
	
	public void affiche(){
		for(int i = 0; i < items.size(); i++)
			System.out.println(items.elementAt(i));
	}
}
