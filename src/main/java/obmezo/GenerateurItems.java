package obmezo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Builds one Items record per result file in nomDossier, filled from the file name and from the
 * lines each parser recognises.
 */
public class GenerateurItems{
	public String methode, solveur, nomDossier;
	public VecItems vecItems;
	public String[] listeFichiers;
	
	// Trace d'execution ....
	public boolean SPECIAL, TROUVE;
	public Vector<String> fichiersNonFinis, fichiersNonTrouves;

	
	public GenerateurItems(String methode, String solveur, String nomDossier){
		this.methode = methode;
		this.solveur = solveur;
		this.nomDossier = nomDossier;
		vecItems = new VecItems();
		
		fichiersNonFinis = new Vector<String>();
		fichiersNonTrouves = new Vector<String>();
	}
	
	
	/**
	 * Analyses every file of the folder, then prints the records and two lists: files with no
	 * "SPECIAL" line and files with no "c Optimal Alpha Found !" line.
	 */
	public void generation(){
	
		System.out.println("Pr\u00e9paration liste des fichiers de "+nomDossier+" ..");
		// File.list returns null when nomDossier is not a readable directory, so the length read
		// that follows throws NullPointerException. The order of the names is not guaranteed.
		listeFichiers();
		int nFichiers = listeFichiers.length;
		
		System.out.println(nFichiers +" fichiers recens\u00e9s ...");
		
		
		for(int i = 0; i < nFichiers; i++){
			System.out.println("Analyse du fichier "+(i+1)+"/"+nFichiers);
			traiteFichier(i);
		}
		
		vecItems.affiche();
		System.out.println(nFichiers +" fichiers recens\u00e9s ...");
		
		System.out.println("***** Fichiers non finis *****");
		for(int i = 0; i < fichiersNonFinis.size(); i++)
			System.out.println(fichiersNonFinis.elementAt(i));
		System.out.println("******************************");
		
		System.out.println("***** Fichiers non trouves *****");
		// Each missing file is printed as a Java statement, so the output can be pasted in to
		// build the list given to generation(Vector).
		for(int i = 0; i < fichiersNonTrouves.size(); i++)
			System.out.println("fichiersInterdits.add(\""+fichiersNonTrouves.elementAt(i)+"\");");
		System.out.println("******************************"+fichiersNonTrouves.size()+"/"+nFichiers);
		
	}
	
	/**
	 * Same as generation() but skips names in fichiersInterdits. k counts analysed files and l
	 * counts skipped ones, so k + l == nFichiers.
	 */
	public void generation(Vector<String>fichiersInterdits){
		
		System.out.println("Pr\u00e9paration liste des fichiers de "+nomDossier+" ..");
		listeFichiers();
		
		int nFichiers = listeFichiers.length;
		System.out.println(nFichiers +" fichiers recens\u00e9s ...");
		
		int k = 0, l = 0;
		
		for(int i = 0; i < nFichiers; i++){
			if(!fichiersInterdits.contains(listeFichiers[i])){
				k++;
				// The printed index counts skipped files too, so with 10 files and 3 excluded the
				// last message can still read "10/10".
				System.out.println("Analyse du fichier "+(i+1)+"/"+nFichiers);
				traiteFichier(i);
			}
			else
				l++;
		}
		
		vecItems.affiche();
		System.out.println(nFichiers +" fichiers recens\u00e9s ...");
		
		System.out.println("***** Fichiers non finis *****");
		for(int i = 0; i < fichiersNonFinis.size(); i++)
			System.out.println(fichiersNonFinis.elementAt(i));
		System.out.println("******************************");
		
		System.out.println("***** Fichiers non trouves *****");
		for(int i = 0; i < fichiersNonTrouves.size(); i++)
			System.out.println("fichiersInterdits.add(\""+fichiersNonTrouves.elementAt(i)+"\");");
		System.out.println("******************************"+fichiersNonTrouves.size()+"/"+nFichiers);
		
		System.out.println(k +" fichiers r\u00e9ellement recens\u00e9s ...");
		System.out.println(l +" fichiers r\u00e9ellement non recens\u00e9s ...");
	}
	
	/**
	 * The record is added before the file is read, so a file that fails to open or parse still
	 * appears, holding only the name-derived fields.
	 */
	public void traiteFichier(int indexFichier){
		Items items = new Items();
		vecItems.addElement(items);
		
		String nomFichier = listeFichiers[indexFichier];
		items.add(new Item("Fichier", nomFichier));
		// Runs outside the try: a name without ".res" or with fewer than five '-' parts throws out
		// of generation and stops the whole run.
		traiteNomFichier(nomFichier, items);
		items.add(new Item("methode", methode));
		items.add(new Item("solveur", solveur));
		
		// Preset to "0" so itemAvecTitre("OVfound") below always finds an item; traiteLigneA only
		// overwrites the value with "1".
		items.add(new Item("OVfound", "0"));
			
		// These flags are instance fields shared by all files and must be reset before each file
		// is read.
		SPECIAL = false;
		TROUVE = false;
		
		// Ouverture en lecture du fichier ...
		try(InputStream ips=new FileInputStream(nomDossier+"/"+nomFichier)){
			InputStreamReader ipsr=new InputStreamReader(ips);
			BufferedReader br=new BufferedReader(ipsr);
			
			String ligne;
			while ((ligne=br.readLine())!=null){
				traiteLigneA(ligne, items);
				// Every line goes to traiteLigneA, then also to the solver and encoder parsers
				// chosen by name. A parsing exception ends the read for this file, and the rest of
				// the file is ignored.
				if(solveur.equals("J4SAT"))
					traiteLigneSolveurJ4SAT(ligne, items);
				if(solveur.equals("QMAXSAT"))
					traiteLigneSolveurQMAXSAT(ligne, items);
				if(methode.startsWith("FCTE"))
					traiteLigneEncodeurFCTEX(ligne, items);
			}
			br.close(); 
		}		
		catch (Exception e){
			System.out.println(e.toString());
		}
		
		if(!SPECIAL)
			fichiersNonFinis.addElement(nomFichier);
		
		if(!TROUVE)
			fichiersNonTrouves.addElement(nomFichier);
		
		Item itemT = items.itemAvecTitre("bTime");
		Item itemOV = items.itemAvecTitre("OVfound");
		System.out.println(itemOV.valeur);
		// Only times of runs that reached the optimum are kept in TIMES.
		if(itemOV.valeur.equals("1") && itemT != null)	{
			TIMES.addElement(itemT.valeur);
			
		}
	}
	
	public Vector<String> TIMES = new Vector<String>();
	
	/**
	 * Titles a record may carry. Some of them, such as "triangulation" and "FC", are not set by
	 * the parsers in this class.
	 */
	public static String[] titresPossibles = {"Fichier", "FichierCourt", "nVarQCN", "tailleCQCN", "densiteQCN", "numQCN", "nbEdges", "nbTriangles", "methode", "solveur", "expectedOV","bOV",
		   "bNumLoop", "bGlobalLocalMinima", "bNbRestarts", "bScenariosComputed","bTime", "OVfound"
		 , "triangulation", "FC", "OptimumFoundSAT", "TimeOutSAT","TimeSAT", "minUNSAT","#SATVar","#Clauses","SumSizeClauses","OptimumUNKNOWN"};
		
	/**
	 * Values are the text after the first ':', trimmed, e.g. "c time(s) : 12.5" gives "12.5".
	 * Titles starting with "b" are overwritten in place, so only the last occurrence in a file is
	 * kept. nbEdges, nbTriangles and expectedOV are appended on each occurrence.
	 */
	public void traiteLigneA(String ligne, Items items){
		// Has no return, so the same line is still tested against the prefixes below.
		if (ligne.startsWith("SPECIAL")) {
			SPECIAL = true;
		}
		
		if(ligne.startsWith("c #edgesTriangulatedGraph :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			items.add(new Item("nbEdges", ligne));
			return;
		}

		if(ligne.startsWith("c #trianglesTriangulatedGraph :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			items.add(new Item("nbTriangles", ligne));
			return;
		}
		
		// The prefix is matched exactly as spelled, so a differently spelled line is ignored.
		if(ligne.startsWith("c Expectd optimal value :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			items.add(new Item("expectedOV", ligne));
			return;
		}
		if(ligne.startsWith("c Optimal Alpha Found !")){
			TROUVE = true;
			ligne = "1";
			Item item = items.itemAvecTitre("OVfound");
			if(item==null){
				item = new Item("OVfound", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
		if(ligne.startsWith("c numLoop :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			Item item = items.itemAvecTitre("bNumLoop");
			if(item==null){
				item = new Item("bNumLoop", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
		if(ligne.startsWith("c globalLocalMinima :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			Item item = items.itemAvecTitre("bGlobalLocalMinima");
			if(item==null){
				item = new Item("bGlobalLocalMinima", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
		if(ligne.startsWith("c nbRestarts :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			Item item = items.itemAvecTitre("bNbRestarts");
			if(item==null){
				item = new Item("bNbRestarts", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
		
		if(ligne.startsWith("c scenariosComputed :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			Item item = items.itemAvecTitre("bScenariosComputed");
			if(item==null){
				item = new Item("bScenariosComputed", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
		if(ligne.startsWith("c time(s) :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			Item item = items.itemAvecTitre("bTime");
			if(item==null){
				item = new Item("bTime", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
		//New Optimal Alpha Found :
		if(ligne.startsWith("c New Optimal Alpha Found :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length()).trim();
			Item item = items.itemAvecTitre("bOV");
			if(item==null){
				item = new Item("bOV", ligne);
				items.add(item);
			}else{
				item.valeur = ligne;
			}
			return;
		}
	}
	
	/**
	 * Values here are not trimmed: "c #SATVar : 120" gives " 120". The edge and triangle lines are
	 * also caught by traiteLigneA, so for FCTE methods those titles are added twice, once trimmed.
	 */
	public void traiteLigneEncodeurFCTEX(String ligne, Items items){
		
		if(ligne.startsWith("c #SATVar :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length());
			items.add(new Item("#SATVar", ligne));
			return;
		}
		if(ligne.startsWith("c #Clauses :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length());
			items.add(new Item("#Clauses", ligne));
			return;
		}
		if(ligne.startsWith("c SumSizeClauses :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length());
			items.add(new Item("SumSizeClauses", ligne));
			return;
		}
		if(ligne.startsWith("c #edgesTriangulatedGraph :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length());
			items.add(new Item("nbEdges", ligne));
			return;
		}
		if(ligne.startsWith("c #trianglesTriangulatedGraph :")){
			ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length());
			items.add(new Item("nbTriangles", ligne));
			return;
		}
	}
	
	public void traiteLigneSolveurJ4SAT(String ligne, Items items){
			if(ligne.equals("s OPTIMUM FOUND")){
				items.add(new Item("OptimumFoundSAT", "Oui"));
				return;
			}
			if(ligne.equals("s UNKNOWN")){
				items.add(new Item("OptimumUNKNOWN", "Oui"));
				return;
			}
			if(ligne.startsWith("c Total wall clock time (in seconds):")){
				ligne = ligne.substring(ligne.indexOf(':')+1,ligne.length());
				items.add(new Item("TimeSAT", ligne));
				return;
			}
			if(ligne.equals("c timeout")){
				items.add(new Item("TimeOutSAT", "Oui"));
				return;
			}
			// Keeps everything after the first '=', untrimmed.
			if(ligne.startsWith("c objective function=")){
				ligne = ligne.substring(ligne.indexOf('=')+1,ligne.length());
				items.add(new Item("minUNSAT", ligne));
				return;
			}
	}
	
	public void traiteLigneSolveurQMAXSAT(String ligne, Items items){
		if(ligne.equals("s OPTIMUM FOUND")){
				items.add(new Item("OptimumFoundSAT", "Oui"));
				return;
		}
		if(ligne.startsWith("c CPU time")){
				// Skips ": " and drops the last two characters, e.g. "c CPU time : 3.14 s" gives
				// "3.14". A line with no ':' or shorter than that throws.
				ligne = ligne.substring(ligne.indexOf(':')+2,ligne.length()-2);
				items.add(new Item("TimeSAT", ligne));
				return;
		}
		if(ligne.equals("c timeout")){
				items.add(new Item("TimeOutSAT", "Oui"));
				return;
		}
		if(ligne.startsWith("c Answer = ")){

				ligne = ligne.replace("c Answer = ","");
				// Keeps the first token after the prefix, e.g. "c Answer = 7 (opt)" gives "7". If
				// there is no space after the number, indexOf returns -1 and substring throws.
				ligne = ligne.substring(0, ligne.indexOf(' '));
				items.add(new Item("minUNSAT", ligne));
				return;
		}
	}
	
	public void traiteNomFichier(String nomFichier, Items items){
		// Traitement du nom de fichier : parties separees par '-',
		// les trois premieres sont prefixees d'une lettre (n, l, d)
		
		System.out.println("Nom du fichier : "+nomFichier);
		
		// Cut at the first ".res", e.g. "n20-l8-d5.5-c1-3.res" gives "n20-l8-d5.5-c1-3".
		String debutNom = nomFichier.substring(0,nomFichier.indexOf(".res"));
		
		System.out.println("FichierCourt : "+debutNom);
		items.add(new Item("FichierCourt", debutNom));
		
		// In the example this gives n "20", l "8", d "5.5" and num "3". The first three parts lose
		// their first character.
		String[] decoupage = debutNom.split("-");
		String n = decoupage[0].substring(1, decoupage[0].length());
		String l = decoupage[1].substring(1,decoupage[1].length());
		String d = decoupage[2].substring(1,decoupage[2].length());
		String c = decoupage[3];
		String num = decoupage[4];
		
		items.add(new Item("numQCN", num));
		items.add(new Item("nVarQCN", n));
		items.add(new Item("tailleCQCN", l));
		items.add(new Item("densiteQCN", d));
		
		System.out.println("numQCN "+num+" nVarQCN "+n+" tailleCQCN "+l+" densiteQCN "+d);
	}

	
	
	public void listeFichiers(){
		File dossier = new File(nomDossier);  
		listeFichiers = dossier.list();
	}
	
	
	public static void main(String[]args){
		
		// methode and solveur match neither "J4SAT", "QMAXSAT" nor "FCTE", so only traiteLigneA
		// runs on the lines.
		GenerateurItems generateurItems = new GenerateurItems("QLS1", "QLS1", "/Users/exemple/QLS2016/ARCHIVES_RESULTATS/2000/tempRes");
		generateurItems.generation();

	}
}
