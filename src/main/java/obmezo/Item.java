/*
 * Holds one title/value string pair, printed as [titre=valeur] and compared field by field through
 * egal.
 */
package obmezo;

public class Item{
	public String titre, valeur;
	public Item(String titre, String valeur){
		this.titre = titre;
		this.valeur = valeur;
	}

	public String toString(){
		return "["+titre+"="+valeur+"]";
	}
	
	public boolean egal(Item item){
		if(item.titre.equals(titre) && item.valeur.equals(valeur))
			return true;
		return false;
	}
}
