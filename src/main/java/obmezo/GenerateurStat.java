/*
 * Aggregates solver result records, loaded through GenerateurItems, into console reports and LaTeX
 * tables. Each record is an Items bag of titled Item values such as FC, FichierCourt, methode,
 * densiteQCN and TimeSAT. Construction loads the records once and derives the distinct FC, file
 * and encoding lists, and the positions in those lists index every array the calculation methods
 * return. Each report rescans vecItems, selects records by contientItem on FC, file, encoding or
 * density probes, and then sums, counts, or keeps minima, maxima or best times; the LaTeX
 * generators call those calculations and bold the top three values of each column. Density reports
 * use four slots per integer density, suffixed .00 to .75, while static entry points build
 * instances over result folders and main prepares file-name lists before running one per-density
 * report.
 */
package obmezo;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

/**
 * One instance holds one loaded result set. generateurItems owns the records, and the three
 * vectors below are derived from it once, in the constructor. Every method reads
 * generateurItems.vecItems directly, so methods can be called in any order after construction.
 * Each report rescans every record, and most reports are nested loops over FCs, files and records,
 * so their cost grows with the product of those sizes.
 */
public class GenerateurStat {
	/**
	 * Source of every record. Its vecItems is read by all report methods and its TIMES vector by
	 * traitementD. The field is public, which lets traitementCBis reach the records of several
	 * instances and compare them.
	 */
	public GenerateurItems generateurItems;
	/**
	 * Distinct values of the FC, FichierCourt and methode entries, each kept in the order first
	 * met in vecItems. The position of a value in these vectors is the row or column index of the
	 * arrays returned by the calcul methods. The vectors must therefore stay unchanged between
	 * computing such an array and reading it back by name, as the LaTeX generators do.
	 */
	public Vector<String> FCVec, fichiersVec, encodageVec;

	/**
	 * Loads the records, then derives the three lists. generation() must run first, because
	 * listeFichiersVec, listeFC and listeEncodages read generateurItems.vecItems, which is filled
	 * through that call. The three arguments go unchanged to the GenerateurItems constructor.
	 */
	public GenerateurStat(String methode, String solveur, String nomDossier) {
		generateurItems = new GenerateurItems(methode, solveur, nomDossier);
		generateurItems.generation();
		fichiersVec = listeFichiersVec();
		FCVec = listeFC();
		encodageVec = listeEncodages();
	}

	/**
	 * Same as the three-argument constructor, except that the file list is handed to
	 * generation(fichiersInterdits). The distinct lists are derived after that call, so they
	 * reflect whatever records it left in vecItems. traitementB uses this constructor.
	 */
	public GenerateurStat(String methode, String solveur, String nomDossier, Vector<String> fichiersInterdits) {
		generateurItems = new GenerateurItems(methode, solveur, nomDossier);
		generateurItems.generation(fichiersInterdits);
		fichiersVec = listeFichiersVec();
		FCVec = listeFC();
		encodageVec = listeEncodages();
	}

	/**
	 * Decides whether one record counts as a failed run in the timeout-based reports. It returns
	 * true when the record carries a TimeOutSAT or OptimumUNKNOWN entry, when it has no TimeSAT
	 * entry at all, or when TimeSAT parses to more than secondes. Only a record whose TimeSAT is
	 * no greater than the limit, with neither marker, returns false. Example with secondes = 1500:
	 * TimeSAT 1499.9 gives false, 1500.0 gives false because the test is strict, and 1500.1 gives
	 * true.
	 */
	public boolean isTimeOut(Items items, double secondes) {
		// Never reassigned, so the final return yields false; every true result leaves through one
		// of the early returns.
		boolean result = false;
		// The markers are tested before the time, so a record with TimeOutSAT counts as timed out
		// even when its TimeSAT is small.
		if (items.itemAvecTitre("TimeOutSAT") != null) {
			return true;
		}
		if (items.itemAvecTitre("OptimumUNKNOWN") != null) {
			return true;
		}
		Item itemTimeSAT = items.itemAvecTitre("TimeSAT");
		if (itemTimeSAT != null) {
			// Double.valueOf throws NumberFormatException when the stored value is not a number,
			// so a malformed TimeSAT stops the whole report that called this method.
			double time = Double.valueOf(itemTimeSAT.valeur);
			if (time > secondes) {
				return true;
			}
		} else {
			// A record without TimeSAT is treated as timed out, so records of runs that never
			// reported a time add to calculNombreDeTimoutFC and are flagged by QCNTimoutFC.
			return true;
		}
		return result;

	}

	/**
	 * Prints encodageVec one value per line between star banners, in first-appearance order.
	 */
	public void afficheListeEncodage() {
		System.out.println("********************************************");
		System.out.println("Liste encodages :\n\n");
		for (int i = 0; i < encodageVec.size(); i++) {
			System.out.println(encodageVec.elementAt(i));
		}
		System.out.println("********************************************");

	}

	/**
	 * Prints the distinct FC values in the same order that indexes the per-FC arrays returned by
	 * the calcul methods.
	 */
	public void afficheListeFC() {
		System.out.println("********************************************");
		System.out.println("Liste des forbidden coverings :\n\n");
		for (int i = 0; i < FCVec.size(); i++) {
			System.out.println(FCVec.elementAt(i));
		}
		System.out.println("********************************************");

	}

	/**
	 * Prints the distinct short file names separated by two spaces and breaks the line after every
	 * 20th name.
	 */
	public void afficheListeFichiers() {
		System.out.println("********************************************");
		System.out.println("Liste des fichiers :\n\n");

		// After each step k equals i+1, so the line break falls after names 20, 40 and so on. When
		// the count is not a multiple of 20, no newline follows the last name and the closing
		// banner starts on that same line.
		int k = 0;
		for (int i = 0; i < fichiersVec.size(); i++) {
			System.out.print(fichiersVec.elementAt(i) + "  ");
			k++;
			if (k % 20 == 0) {
				System.out.println();
			}

		}
		System.out.println("********************************************");
	}

	/**
	 * Collects each distinct FichierCourt value in first-seen order and skips records without that
	 * entry. The duplicate test is a linear scan of the result, so the cost is quadratic: 400
	 * records over 40 files need up to 400 scans of up to 40 entries. Comparison uses
	 * String.equals, so names that differ only in case count as distinct.
	 */
	public Vector<String> listeFichiersVec() {
		Vector<String> resultat = new Vector<String>();
		VecItems vecItems = generateurItems.vecItems;

		for (int i = 0; i < vecItems.size(); i++) {
			Items items = vecItems.elementAt(i);
			Item itemFichier = items.itemAvecTitre("FichierCourt");
			if (itemFichier != null) {
				String fichier = itemFichier.valeur;
				boolean trouve = false;
				// The !trouve condition stops the scan at the first equal name, and the value is
				// appended only when no equal name was found.
				for (int j = 0; !trouve && j < resultat.size(); j++) {
					if (resultat.elementAt(j).equals(fichier)) {
						trouve = true;
					}
				}
				if (!trouve) {
					resultat.addElement(fichier);
				}

			}
		}

		return resultat;
	}

	/**
	 * Same distinct-value collection as listeFichiersVec, applied to the FC entry. The positions
	 * of the resulting values become the FC indexes used throughout the class.
	 */
	public Vector<String> listeFC() {
		Vector<String> resultat = new Vector<String>();
		VecItems vecItems = generateurItems.vecItems;

		for (int i = 0; i < vecItems.size(); i++) {
			Items items = vecItems.elementAt(i);
			Item itemFC = items.itemAvecTitre("FC");
			if (itemFC != null) {
				String FC = itemFC.valeur;
				boolean trouve = false;
				for (int j = 0; !trouve && j < resultat.size(); j++) {
					if (resultat.elementAt(j).equals(FC)) {
						trouve = true;
					}
				}
				if (!trouve) {
					resultat.addElement(FC);
				}

			}
		}

		return resultat;
	}

	/**
	 * Same distinct-value collection, applied to the entry titled methode. The reports call these
	 * values encodings, and their positions index the first dimension of
	 * calculFCEncodageAvecMeilleursTemps.
	 */
	public Vector<String> listeEncodages() {
		Vector<String> resultat = new Vector<String>();
		VecItems vecItems = generateurItems.vecItems;

		for (int i = 0; i < vecItems.size(); i++) {
			Items items = vecItems.elementAt(i);
			Item itemEncodage = items.itemAvecTitre("methode");
			if (itemEncodage != null) {
				String encodage = itemEncodage.valeur;
				boolean trouve = false;
				for (int j = 0; !trouve && j < resultat.size(); j++) {
					if (resultat.elementAt(j).equals(encodage)) {
						trouve = true;
					}
				}
				if (!trouve) {
					resultat.addElement(encodage);
				}

			}
		}

		return resultat;
	}

	/**
	 * For each FC, sorts every known file into one of three buckets and prints the counts. A file
	 * is matched to the first record in vecItems that contains both the FC item and its
	 * FichierCourt item, and later records for the same pair are ignored here. OptimumUNKNOWN wins
	 * over OptimumFoundSAT when both are present, because it is tested first. A pair with no
	 * record, or whose record holds neither marker, lands in the third bucket and is also printed
	 * by name.
	 */
	public void afficheNbQCNunknownKnown() {
		System.out
				.println("**********************************************************************************************");
		System.out.println("Nombre de QCNs avec Optimum connu / non connu / Sans Rien");

		System.out.println("Nombre de fichiers Total : " + fichiersVec.size());
		VecItems vecItems = generateurItems.vecItems;

		for (int i = 0; i < FCVec.size(); i++) {
			String FC = FCVec.elementAt(i);
			// Probe items built from the current FC and file. contientItem is asked whether a
			// record holds a matching item, so the title and the value both take part in the
			// match.
			Item itemFC = new Item("FC", FC);
			int nbFound = 0;
			int nbNotFound = 0;
			int nbSansRien = 0;
			for (int j = 0; j < fichiersVec.size(); j++) {
				String nomFichier = fichiersVec.elementAt(j);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				// items keeps the last record examined. It is read only when trouve is true, and
				// in that case it is the matching record, because the loop condition stops as soon
				// as trouve is set.
				Items items = null;
				boolean trouve = false;
				// Linear scan over all records for each FC and file pair, so in the worst case the
				// report makes FCs × files × records pairs of contientItem checks.
				for (int k = 0; !trouve && k < vecItems.size(); k++) {
					items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						trouve = true;
					}
				}
				if (trouve) {
					if (items.itemAvecTitre("OptimumUNKNOWN") != null) {
						nbNotFound++;
					} else if (items.itemAvecTitre("OptimumFoundSAT") != null) {
						nbFound++;
					} else {
						nbSansRien++;
						System.out.println("Sans Optimum Trouve ou Non : " + FC + " : " + nomFichier);
					}
				} else {
					nbSansRien++;
					System.out.println("Sans Optimum Trouve ou Non : " + FC + " : " + nomFichier);
				}
			}
			// The total equals fichiersVec.size(), because each file adds exactly one to one of
			// the three counters. Example: 40 files with 30 found, 8 unknown and 2 without either
			// marker print FC/30/8/2/40.
			System.out.println("FC/Optimum/SansOptimum/SansRien/Total : " + FC + "/" + nbFound + "/" + nbNotFound + "/"
					+ nbSansRien + "/" + (nbFound + nbNotFound + nbSansRien));
		}

		System.out
				.println("**********************************************************************************************");

	}

	/**
	 * Same classification as afficheNbQCNunknownKnown. The difference is that files whose matched
	 * record is marked OptimumUNKNOWN are also printed by name, so the output names every file
	 * that did not reach a found optimum for each FC.
	 */
	public void afficheNbQCNunknown() {
		System.out
				.println("**********************************************************************************************");
		System.out.println("QCNs avec Optimum non connu / Sans rien");

		System.out.println("Nombre de fichiers Total : " + fichiersVec.size());
		VecItems vecItems = generateurItems.vecItems;

		for (int i = 0; i < FCVec.size(); i++) {
			String FC = FCVec.elementAt(i);
			Item itemFC = new Item("FC", FC);
			int nbFound = 0;
			int nbNotFound = 0;
			int nbSansRien = 0;
			for (int j = 0; j < fichiersVec.size(); j++) {
				String nomFichier = fichiersVec.elementAt(j);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				Items items = null;
				boolean trouve = false;
				for (int k = 0; !trouve && k < vecItems.size(); k++) {
					items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						trouve = true;
					}
				}
				if (trouve) {
					// Checked before OptimumFoundSAT, so a record carrying both markers is counted
					// as unknown and listed.
					if (items.itemAvecTitre("OptimumUNKNOWN") != null) {
						System.out.println("Sans Optimum Trouve : " + FC + " : " + nomFichier);
						nbNotFound++;
					} else if (items.itemAvecTitre("OptimumFoundSAT") != null) {
						nbFound++;
					} else {
						nbSansRien++;
						System.out.println("Sans Optimum Trouve ou Non : " + FC + " : " + nomFichier);
					}
				} else {
					nbSansRien++;
					System.out.println("Sans Optimum Trouve ou Non : " + FC + " : " + nomFichier);
				}
			}
			System.out.println("FC/Optimum/SansOptimum/SansRien/Total : " + FC + "/" + nbFound + "/" + nbNotFound + "/"
					+ nbSansRien + "/" + (nbFound + nbNotFound + nbSansRien));
		}

		System.out
				.println("**********************************************************************************************");

	}

	/**
	 * Lists every FC and file pair for which no record carries a TimeOutSAT or TimeSAT entry, that
	 * is, pairs with neither a timed run nor a timeout. Unlike the two reports above, this scan
	 * does not stop at the first record of the pair. It keeps looking until one of the pair's
	 * records has either entry, so a later complete record hides an earlier incomplete one.
	 */
	public void afficheFCAecQCNManquant() {
		System.out.println("********************************************");
		System.out.println("Forbidden covering avec QCN manquant (sans timeout ou temps SAT) \n\n");

		System.out.println("Nombre de fichiers : " + fichiersVec.size());
		VecItems vecItems = generateurItems.vecItems;

		for (int i = 0; i < FCVec.size(); i++) {
			String FC = FCVec.elementAt(i);
			Item itemFC = new Item("FC", FC);
			for (int j = 0; j < fichiersVec.size(); j++) {
				String nomFichier = fichiersVec.elementAt(j);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				boolean trouve = false;
				for (int k = 0; !trouve && k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						// A record that matches the pair but has neither entry leaves trouve
						// false, and the scan moves on to the next record.
						if (items.itemAvecTitre("TimeOutSAT") != null || items.itemAvecTitre("TimeSAT") != null) {
							trouve = true;
						}
					}
				}
				if (!trouve) {
					System.out.println(FC + " : " + nomFichier);
				}
			}
		}

		System.out.println("********************************************");

	}
	
	/**
	 * Builds, for each file, the nT smallest TimeSAT values among all records of that file that
	 * also carry OptimumFoundSAT, whatever their FC or encoding. Row i matches fichiersVec
	 * position i. Each row is sorted ascending, and -1.0 marks an unused slot when the file has
	 * fewer than nT qualifying runs. No timeout filter is applied here; the callers apply
	 * isTimeOut only to the runs they score.
	 */
	public double[][] calculTempsMinimauxQCN (int nT) {
		System.out.println("********************************************");
		System.out.println("Calcul des temps minimaux pour chaque QCN");
		
		int n = fichiersVec.size();
		double[][] result = new double[n][nT];
		
		// Fill with -1 first. The insertion below treats -1 as an empty slot and relies on the
		// empty slots always sitting at the end of the row.
		for (int i=0; i<n; i++) {
			for (int j=0; j<nT; j++) {
				result[i][j] = -1.0;
			}
		}
		
		// Files come from fichiersVec, so a record without a FichierCourt entry never contributes
		// a time.
		VecItems vecItems = generateurItems.vecItems;
		
		for (int i=0; i<n; i++) {
			String nomFichier = fichiersVec.elementAt(i);
			Item itemFichier = new Item("FichierCourt", nomFichier);
			
			for (int j=0; j<vecItems.size(); j++) {
				Items items = vecItems.elementAt(j);
				if (items.contientItem(itemFichier)) {
					Item itemTemps = items.itemAvecTitre("TimeSAT");
					Item itemOptimum = items.itemAvecTitre("OptimumFoundSAT");
					// Runs without OptimumFoundSAT are ignored even when they have a time, so a
					// file with no such run keeps a row of -1 values.
					if (itemTemps != null && itemOptimum != null) {
						double newTemps = Double.valueOf(itemTemps.valeur);
						// insertion triee parmi les nT meilleurs temps (-1 = case libre)
						int place = -1;
						// Finds the first slot that is empty or holds a larger time. An equal time
						// does not take the slot, so a tie goes after the existing value and both
						// are kept. Example with nT = 3 and times arriving as 5, 2, 7, 1: the row
						// goes [5,-1,-1], [2,5,-1], [2,5,7], [1,2,5], and the 7 is pushed off the
						// end.
						for (int k=0; place==-1 && k<nT; k++) {
							if (result[i][k] == -1 || newTemps < result[i][k]) {
								place = k;
							}
						}
						// place stays -1 when the row is full and every kept time is smaller than
						// or equal to the new one; the new time is then dropped.
						if (place != -1) {
							// Shifts from the right end down to place, so each value moves once
							// and none is copied twice. The value in the last slot is overwritten,
							// which is how the row keeps only nT entries.
							for (int k=nT-1; k>place; k--) {
								result[i][k] = result[i][k-1];
							}
							result[i][place] = newTemps;
						}
					}
				}
			}
		}
		
		System.out.println("\n********************************************");

		return result;
	}

	/**
	 * Scores each FC by how often one of its runs reached one of the nT best times of its file.
	 * For each FC, file and matching record that isTimeOut accepts, the record's TimeSAT is
	 * compared, for exact double equality, with that file's best times from
	 * calculTempsMinimauxQCN. Every matching record can score once, so an FC with several records
	 * on one file, for instance one per encoding, can score more than once for that file. Result
	 * positions follow FCVec.
	 */
	public int[] calculFCAvecMeilleursTemps(int nT, double secondesTimeout) {
		System.out.println("********************************************");
		System.out.println("Calcul des meilleurs FC");
		
		// Recomputed on every call, with its own printed banner. genereLatexFC therefore builds it
		// three times, once for each nT.
		double[][] meilleursTemps = calculTempsMinimauxQCN(nT);
		int nbFC = FCVec.size();
		int[] resultat = new int[nbFC];
		int n = fichiersVec.size();
		
		// Explicit zeroing; Java already zero-fills new int arrays, so this only restates the
		// starting state.
		for (int i=0; i<nbFC; i++) {
			resultat[i] = 0;
		}
		
		VecItems vecItems = generateurItems.vecItems;
		
		for (int fc=0; fc<FCVec.size(); fc++) {
			String FC = FCVec.elementAt(fc);
			Item itemFC = new Item("FC", FC);
			
			for (int i=0; i<n; i++) {
				String nomFichier = fichiersVec.elementAt(i);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				for (int j=0; j<vecItems.size(); j++) {
					Items items = vecItems.elementAt(j);
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						// A record that passes this test has a TimeSAT no greater than
						// secondesTimeout and no OptimumUNKNOWN or TimeOutSAT marker.
						// OptimumFoundSAT is still checked separately below.
						if (!isTimeOut(items, secondesTimeout)) {
							Item itemTemps = items.itemAvecTitre("TimeSAT");
							Item itemOptimum = items.itemAvecTitre("OptimumFoundSAT");
							if (itemTemps != null && itemOptimum != null) {
								boolean trouve = false;
								double newTemps = Double.valueOf(itemTemps.valeur);
								for (int k=0; !trouve && k<nT; k++) {
									// Exact equality works because both values come from
									// Double.valueOf applied to the same stored strings of the
									// same records. A best time above secondesTimeout is never
									// matched, because its run fails isTimeOut. Example: best
									// times [1.2, 3.4] for a file with nT = 2, so a run at 3.4
									// scores and a run at 3.5 does not.
									if (newTemps == meilleursTemps[i][k]) {
										trouve = true;
									}
								}
								if (trouve) {
									resultat[fc]++;
								}
							} else {
								// A record that passed the timeout test but lacks TimeSAT or
								// OptimumFoundSAT prints this line and ends the JVM with status 1,
								// so nothing is returned to the caller.
								System.out.println("Problem ...");
								System.exit(1);
							}
						}
					}
				}
			}
		}
		
		// Prints each FC with its score, then the sum of all scores. The sum counts scoring
		// records, so ties and repeated records can push it above the number of files times nT.
		int somme = 0;
		for (int i=0; i<nbFC; i++) {
			System.out.println(FCVec.elementAt(i)+" : "+resultat[i]);
			somme+=resultat[i];
		}
		System.out.println("Somme :  : "+somme);
		
		System.out.println("\n********************************************");

		return resultat;
	}
	
	/**
	 * Same scoring as calculFCAvecMeilleursTemps, split by encoding. A record scores in cell
	 * [e][fc] only when it contains the methode item of encodageVec position e as well as the FC
	 * and file items. The best times are still computed over every run of the file, so all cells
	 * compete against the same reference times.
	 */
	public int[][] calculFCEncodageAvecMeilleursTemps(int nT, double secondesTimeout) {
		System.out.println("********************************************");
		System.out.println("Calcul des meilleurs Encodage+FC");
		
		double[][] meilleursTemps = calculTempsMinimauxQCN(nT);
		int nbFC = FCVec.size();
		int nbE = encodageVec.size();
		// Rows follow encodageVec positions and columns follow FCVec positions;
		// genereLatexBestTimesEncodageFC reads the matrix with that layout.
		int[][] resultat = new int[nbE][nbFC];
		int n = fichiersVec.size();
		
		for (int k=0; k<nbE; k++) {
			for (int i=0; i<nbFC; i++) {
				resultat[k][i] = 0;
			}
		}
		
		VecItems vecItems = generateurItems.vecItems;
		
		// The loops run over encoding, FC, file and record in that order. Every record is
		// revisited for each triple, so the work grows with encodings × FCs × files × records.
		for (int e=0; e<nbE; e++) {
			String encodage = encodageVec.elementAt(e);
			Item itemEncodage = new Item("methode", encodage);
			
			for (int fc=0; fc<FCVec.size(); fc++) {
				String FC = FCVec.elementAt(fc);
				Item itemFC = new Item("FC", FC);
				
				for (int i=0; i<n; i++) {
					String nomFichier = fichiersVec.elementAt(i);
					Item itemFichier = new Item("FichierCourt", nomFichier);
					for (int j=0; j<vecItems.size(); j++) {
						Items items = vecItems.elementAt(j);
						if (items.contientItem(itemEncodage) && items.contientItem(itemFC) && items.contientItem(itemFichier)) {
							if (!isTimeOut(items, secondesTimeout)) {
								Item itemTemps = items.itemAvecTitre("TimeSAT");
								Item itemOptimum = items.itemAvecTitre("OptimumFoundSAT");
								if (itemTemps != null && itemOptimum != null) {
									boolean trouve = false;
									double newTemps = Double.valueOf(itemTemps.valeur);
									for (int k=0; !trouve && k<nT; k++) {
										if (newTemps == meilleursTemps[i][k]) {
											trouve = true;
										}
									}
									if (trouve) {
										resultat[e][fc]++;
									}
								} else {
									// As in the per-FC version, a record that passed the timeout
									// test without both entries prints this line and terminates
									// the process with status 1.
									System.out.println("Problem ...");
									System.exit(1);
								}
							}
						}
					}
				}
			}
		}
		
		// Prints one line per encoding and FC pair, joined with a plus sign, and then the sum of
		// all cells.
		int somme = 0;
		for (int e=0; e<nbE; e++) {
			String encodage = encodageVec.elementAt(e);
			for (int i=0; i<nbFC; i++) {
				System.out.println(encodage+"+"+FCVec.elementAt(i)+" : "+resultat[e][i]);
				somme+=resultat[e][i];
			}
		}
		System.out.println("Somme :  : "+somme);
		
		System.out.println("\n********************************************");

		return resultat;
	}
	
	
	/**
	 * Prints, for each density slot from densiteMin to densiteMax, the smallest and largest
	 * minUNSAT over all records of all FCs with that density. There are four slots per integer
	 * density, with the suffixes .00, .25, .50 and .75, giving (densiteMax-densiteMin+1)*4 slots.
	 * A slot with no value prints its initial bounds, Integer.MAX_VALUE as the minimum and -1 as
	 * the maximum.
	 */
	public void afficheMinMaxValeursTrouveesParDensite(int densiteMin, int densiteMax) {
		
		
		// Suffixes appended to the integer density to build each label as text. For example, 9 and
		// .25 give 9.25, and that label is then used as the densiteQCN probe value.
		String[] ajout = {".00",".25",".50",".75"};
		
		// The slot index for integer density d and suffix position j is (d-densiteMin)*4+j.
		// Example with densiteMin 8: 8.00 is slot 0, 8.75 is slot 3, 9.00 is slot 4, and with
		// densiteMax 14, 14.75 is slot 27, the last of 28.
		int[] valeursMax = new int[(densiteMax-densiteMin+1)*4];
		int[] valeursMin = new int[(densiteMax-densiteMin+1)*4];
		
		for (int i=0; i<((densiteMax-densiteMin+1)*4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;	
		}
		
		VecItems vecItems = generateurItems.vecItems;
		int index;
		
		for (int fc=0; fc<FCVec.size(); fc++) {
			String FC = FCVec.elementAt(fc);
			Item itemFC = new Item("FC", FC);
			
			// index restarts for every FC while the arrays persist, so each slot accumulates over
			// all FCs and the printed bounds mix them.
			index = 0;
			
			// Labels are rebuilt in the same nested order for every FC, which keeps index equal to
			// the slot formula above.
			for (int i=densiteMin; i<=densiteMax; i++) {
				for (int j=0; j<4; j++) {
					String val = i+""+ajout[j];
					Item itemDensite = new Item("densiteQCN", val);
					
					for (int k=0; k<vecItems.size(); k++) {
						Items items = vecItems.elementAt(k);
						if (items.contientItem(itemFC) && items.contientItem(itemDensite) ) {
							Item itemMinUNSAT = items.itemAvecTitre("minUNSAT");
							if (itemMinUNSAT != null) {
								// Integer.valueOf needs a whole-number string; a value with a
								// decimal point throws NumberFormatException here, unlike the
								// double-based calculMinMaxMoyObjectivePourUnFC.
								int newVal = Integer.valueOf(itemMinUNSAT.valeur);
								
								// Any value above -1 raises the maximum and any value below
								// Integer.MAX_VALUE lowers the minimum, so the first value read
								// for a slot replaces both starting bounds.
								if (newVal > valeursMax[index]) {
									valeursMax[index] = newVal;
								}
								
								if (newVal < valeursMin[index]) {
									valeursMin[index] = newVal;
								}
								
							}
						}
					}
					
					index++;
				}
			}
		}
		
		// The print loop walks the slots in the same order as the fill loop, so index again maps
		// each label to its slot.
		index = 0;
		for (int i=densiteMin; i<=densiteMax; i++) {
			for (int j=0; j<4; j++) {
				String val = i+""+ajout[j];
				System.out.println(val+"=>"+" [ "+valeursMin[index]+","+valeursMax[index]+" ] ");
				index++;
			}
		}

	}

	/**
	 * Computes four per-FC averages over all records of that FC: SAT variables, clauses, literal
	 * total (SumSizeClauses) and literals per clause. Columns 0 to 2 are sums divided by the
	 * number of records carrying #SATVar, which is kept in column 5. Column 3 is the ratio of the
	 * summed SumSizeClauses to the summed #Clauses, not a mean of per-record ratios.
	 */
	public double[][] calculInfosSATFC() {
		System.out.println("********************************************");
		System.out.println("Calcul des infos SAT par FC");
		
		int nbFC = FCVec.size();
		// Six working columns. Columns 0 to 2 hold running sums, columns 3 and 4 receive copies of
		// the clause and literal sums, and column 5 counts records that have a #SATVar entry.
		double[][] resultat = new double[nbFC][6];
		int n = fichiersVec.size();
		
		for (int i=0; i<nbFC; i++) {
			for (int j=0; j<6; j++) {
				resultat[i][j] = 0;
			}
		}
		
		VecItems vecItems = generateurItems.vecItems;
		
		for (int fc=0; fc<FCVec.size(); fc++) {
			String FC = FCVec.elementAt(fc);
			Item itemFC = new Item("FC", FC);
			
			for (int i=0; i<n; i++) {
				String nomFichier = fichiersVec.elementAt(i);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				for (int j=0; j<vecItems.size(); j++) {
					Items items = vecItems.elementAt(j);
					// Records are reached through the file loop, so a record is counted only if it
					// has a FichierCourt entry; every such value appears in fichiersVec.
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						Item itemSatVar = items.itemAvecTitre("#SATVar");
						Item itemClauses = items.itemAvecTitre("#Clauses");
						Item itemSumSizeClauses = items.itemAvecTitre("SumSizeClauses");
						// Only #SATVar raises the count. A record without #SATVar but with clause
						// data still adds to the clause and literal sums, which are then divided
						// by the same count.
						if (itemSatVar != null) {
							resultat[fc][0]+=Double.valueOf(itemSatVar.valeur);
							resultat[fc][5]+=1;
						}
						if (itemClauses != null) {
							resultat[fc][1]+=Double.valueOf(itemClauses.valeur);
						}
						if (itemSumSizeClauses != null) {
							resultat[fc][2]+=Double.valueOf(itemSumSizeClauses.valeur);
						} 
						
						// The copies are refreshed after every matching record. After the loops,
						// columns 3 and 4 therefore hold the final clause and literal totals, and
						// they keep those totals while columns 1 and 2 are replaced by averages
						// below.
						resultat[fc][3]=resultat[fc][1];
						resultat[fc][4]=resultat[fc][2];
					}
				}

			}
		}
		
		for (int fc=0; fc<nbFC; fc++) {
				
			// Division by the #SATVar count. An FC with no such record gives 0.0/0.0, which is
			// NaN, and the value is printed and formatted as such.
			resultat[fc][0] = resultat[fc][0]/resultat[fc][5];
			resultat[fc][1] = resultat[fc][1]/resultat[fc][5];
			resultat[fc][2] = resultat[fc][2]/resultat[fc][5];
			// Ratio of totals: clauses summing to 200 and literals summing to 600 give an average
			// clause size of 3.0. At this point column 3 still holds the clause total and column 4
			// the literal total.
			resultat[fc][3] = resultat[fc][4]/resultat[fc][3];
		}
		
		// Only the first four columns are returned, and the helper columns 4 and 5 stay local.
		// genereLatexFC and genereLatexFCEncodage read the returned columns by these positions.
		double[][] result = new double[nbFC][4];
		
		for (int i=0; i<nbFC; i++) {
			for (int j=0; j<4; j++) {
				result[i][j] = resultat[i][j];
			}
		}
			
		System.out.println("FC Avg#SatVar Avg#clause AvgSumLit AvgSizeClause");
		for (int i=0; i<nbFC; i++) {
			System.out.println("");
			System.out.print(FCVec.elementAt(i) + " -> ");
			for (int j=0; j<4; j++) {
				System.out.print(result[i][j] +" ");
			}
		}
		System.out.println("\n********************************************");

		return result;
	}
	
	/**
	 * Counts, per FC, the matching records that isTimeOut flags at the given limit. The count is
	 * per record, not per file: a file with two flagged records for the same FC adds two, and a
	 * file with no record for the FC adds nothing.
	 */
	public int[] calculNombreDeTimoutFC(double secondesTimeout) {
		System.out.println("********************************************");
		System.out.println("Calcul des timeouts (nombre de fichiers sans Optimum Trouve) par FC");
		
		int nbFC = FCVec.size();
		int[] resultat = new int[nbFC];
		int n = fichiersVec.size();
		
		for (int i=0; i<nbFC; i++) {
			resultat[i] = 0;
		}
		
		VecItems vecItems = generateurItems.vecItems;
		
		for (int fc=0; fc<FCVec.size(); fc++) {
			String FC = FCVec.elementAt(fc);
			Item itemFC = new Item("FC", FC);
			
			for (int i=0; i<n; i++) {
				String nomFichier = fichiersVec.elementAt(i);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				for (int j=0; j<vecItems.size(); j++) {
					Items items = vecItems.elementAt(j);
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						if (isTimeOut(items, secondesTimeout)) {
							resultat[fc]++;
						}
					}
				}
			}
		}
		
		for (int i=0; i<nbFC; i++) {
			System.out.println(FCVec.elementAt(i)+" : "+resultat[i]);
		}
		System.out.println("\n********************************************");

		return resultat;
	}
	
	/**
	 * Builds a flag matrix indexed by FCVec position and fichiersVec position. A flag is set when
	 * at least one record of that FC and file is flagged by isTimeOut. The method then prints, per
	 * FC, the names of the flagged files.
	 */
	public boolean[][] QCNTimoutFC(double secondesTimeout) {
		System.out.println("********************************************");
		System.out.println("Calcul des QCN avec timeout (QCN sans Optimum Trouve) par FC");
		
		int nbFC = FCVec.size();
		boolean[][] resultat = new boolean[nbFC][];
		int n = fichiersVec.size();
		
		for (int i=0; i<nbFC; i++) {
			resultat[i] = new boolean[n];
		}
		
		// Java already initialises boolean arrays to false; this loop only makes the starting
		// state explicit.
		for (int fc=0; fc<nbFC; fc++) {
			for (int i=0; i<n; i++) {
				resultat[fc][i] = false;
			}
		}
		
		VecItems vecItems = generateurItems.vecItems;
		
		for (int fc=0; fc<FCVec.size(); fc++) {
			String FC = FCVec.elementAt(fc);
			Item itemFC = new Item("FC", FC);
			
			for (int i=0; i<n; i++) {
				String nomFichier = fichiersVec.elementAt(i);
				Item itemFichier = new Item("FichierCourt", nomFichier);
				for (int j=0; j<vecItems.size(); j++) {
					Items items = vecItems.elementAt(j);
					if (items.contientItem(itemFC) && items.contientItem(itemFichier)) {
						if (isTimeOut(items, secondesTimeout)) {
							// A flag, once set, is never cleared, so one timed-out record marks
							// the pair even if another record of the same pair finished in time.
							resultat[fc][i] = true; 
						}
					}
				}
			}
		}
		
		
		// Each FC name is followed by its flagged file names, one per line, and then a blank line.
		for (int fc=0; fc<nbFC; fc++) {
			System.out.println(FCVec.elementAt(fc)+" : ");
			for (int i=0; i<n; i++) {
				if (resultat[fc][i]) {
					System.out.println(fichiersVec.elementAt(i)+" ");
				}
			}
			System.out.println();
		}
		
		System.out.println("\n********************************************");

		return resultat;
	}
	
	/**
	 * Prints, for one FC, the minimum, maximum and mean of minUNSAT per density slot, with the
	 * slot layout of afficheMinMaxValeursTrouveesParDensite. The mean is the int sum divided by
	 * the count in double arithmetic, so an empty slot prints NaN (0/0.0) next to its starting
	 * bounds Integer.MAX_VALUE and -1.
	 */
	public void afficheMinMoyMaxValeursTrouveesParDensitePourUnFC(int densiteMin, int densiteMax, String fcName) {
		
		System.out.println("**********************************");
		System.out.println("Valeurs pour "+fcName);
	
		
		String[] ajout = {".00",".25",".50",".75"};
		
		int[] valeursMax = new int[(densiteMax-densiteMin+1)*4];
		int[] valeursMin = new int[(densiteMax-densiteMin+1)*4];
		// Sum and count per slot feed the mean; minimum and maximum are kept as in the all-FC
		// version.
		int[] valeursSomme = new int[(densiteMax-densiteMin+1)*4];
		int[] nbValeurs = new int[(densiteMax-densiteMin+1)*4];
		
		for (int i=0; i<((densiteMax-densiteMin+1)*4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;	
			valeursSomme[i] = 0;
			nbValeurs[i] = 0;
		}
		
		VecItems vecItems = generateurItems.vecItems;
		int index;

		
		index = 0;
		
		Item itemFC = new Item("FC", fcName);
		
		index = 0;
		
		for (int i=densiteMin; i<=densiteMax; i++) {
			for (int j=0; j<4; j++) {
				String val = i+""+ajout[j];
				Item itemDensite = new Item("densiteQCN", val);
				
				for (int k=0; k<vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite) ) {
						
						// For the last slot only (densiteMax with suffix .75), each matching
						// record is also dumped with its toString, whatever its minUNSAT.
						if (i == densiteMax && j==3) {
							System.out.println(items.toString());
						}
						
						
						Item itemMinUNSAT = items.itemAvecTitre("minUNSAT");
						if (itemMinUNSAT != null) {
							int newVal = Integer.valueOf(itemMinUNSAT.valeur);
							
							if (newVal > valeursMax[index]) {
								valeursMax[index] = newVal;
							}
							
							if (newVal < valeursMin[index]) {
								valeursMin[index] = newVal;
							}
							
							// Sums are ints, and values come from Integer.valueOf, so each
							// minUNSAT must be a whole number.
							valeursSomme[index] = valeursSomme[index]+newVal;
							nbValeurs[index] = nbValeurs[index]+1;
							
						}
					}
				}
				
						
				index++;
			}
		}
		
		index = 0;
		// English locale gives a dot as decimal separator, and grouping is turned off, so the mean
		// prints without thousands separators and with at least three fraction digits, for example
		// 1234.500.
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i=densiteMin; i<=densiteMax; i++) {
			for (int j=0; j<4; j++) {
				String val = i+""+ajout[j];
				// Line format is label=> [ min,max,mean ]. Only the mean goes through the
				// formatter; the minimum and maximum print as plain ints.
				System.out.println(val+"=>"+" [ "+valeursMin[index]+","+valeursMax[index]+","+format.format(valeursSomme[index]/(1.0*nbValeurs[index]))+" ] ");
				index++;
			}
		}
		System.out.println("**********************************");

	}
	
	
	/**
	 * Same per-slot minimum, maximum and mean for one FC, computed on TimeSAT as doubles.
	 * isTimeOut is not applied, so every record with a TimeSAT counts, whatever markers it
	 * carries. The minimum starts at Integer.MAX_VALUE widened to double and the maximum at -1.
	 */
	public void afficheMinMoyMaxTempsParDensitePourUnFC(int densiteMin, int densiteMax, String fcName) {
		
		System.out.println("**********************************");
		System.out.println("Temps pour "+fcName);

		
		String[] ajout = {".00",".25",".50",".75"};
		
		double[] valeursMax = new double[(densiteMax-densiteMin+1)*4];
		double[] valeursMin = new double[(densiteMax-densiteMin+1)*4];
		double[] valeursSomme = new double[(densiteMax-densiteMin+1)*4];
		int[] nbValeurs = new int[(densiteMax-densiteMin+1)*4];
		
		for (int i=0; i<((densiteMax-densiteMin+1)*4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;	
			valeursSomme[i] = 0;
			nbValeurs[i] = 0;
		}
		
		VecItems vecItems = generateurItems.vecItems;
		int index;

		
		index = 0;
		
		Item itemFC = new Item("FC", fcName);
		
		index = 0;
		
		for (int i=densiteMin; i<=densiteMax; i++) {
			for (int j=0; j<4; j++) {
				String val = i+""+ajout[j];
				Item itemDensite = new Item("densiteQCN", val);
				
				for (int k=0; k<vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite) ) {
						Item itemTimeSAT = items.itemAvecTitre("TimeSAT");
						if (itemTimeSAT != null) {
							double newVal = Double.valueOf(itemTimeSAT.valeur);
							
							if (newVal > valeursMax[index]) {
								valeursMax[index] = newVal;
							}
							
							if (newVal < valeursMin[index]) {
								valeursMin[index] = newVal;
							}
							
							valeursSomme[index] = valeursSomme[index]+newVal;
							nbValeurs[index] = nbValeurs[index]+1;
							
						}
					}
				}
				
						
				index++;
			}
		}
		
		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i=densiteMin; i<=densiteMax; i++) {
			for (int j=0; j<4; j++) {
				String val = i+""+ajout[j];
				// The minimum and maximum use Java's default double text through string
				// concatenation, so an empty slot shows 2.147483647E9 and -1.0, while the mean
				// goes through the three-decimal formatter.
				System.out.println(val+"=>"+" [ "+valeursMin[index]+","+valeursMax[index]+","+format.format(valeursSomme[index]/(1.0*nbValeurs[index]))+" ] ");
				index++;
			}
		}
		System.out.println("**********************************");

	}
	
	/**
	 * Same per-slot minimum, maximum and mean of minUNSAT for one FC as
	 * afficheMinMoyMaxValeursTrouveesParDensitePourUnFC, but parsed as double and also returned.
	 * Each returned row is [min, max, mean] for slot (d-densiteMin)*4+j, and the printed lines are
	 * tab-separated with three-decimal formatting.
	 */
	public double[][] calculMinMaxMoyObjectivePourUnFC(int densiteMin, int densiteMax, String fcName) {

		System.out.println("**********************************");
		System.out.println("Objectifs (Min/Max/Moy) pour " + fcName);

		String[] ajout = { ".00", ".25", ".50", ".75" };

		// Number of slots, four per integer density: densities 8 to 14 give 7*4 = 28 rows.
		int taille = (densiteMax - densiteMin + 1) * 4;
		double[] valeursMax = new double[taille];
		double[] valeursMin = new double[taille];
		double[] valeursSomme = new double[taille];
		int[] nbValeurs = new int[taille];

		for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;
			valeursSomme[i] = 0;
			nbValeurs[i] = 0;
		}

		VecItems vecItems = generateurItems.vecItems;
		int index;

		index = 0;

		Item itemFC = new Item("FC", fcName);

		index = 0;

		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite)) {
						Item itemObjective = items.itemAvecTitre("minUNSAT");
						if (itemObjective != null) {
							// Parsed as double, so decimal minUNSAT values are accepted here,
							// unlike the int-based print-only variants.
							double newVal = Double.valueOf(itemObjective.valeur);

							if (newVal > valeursMax[index]) {
								valeursMax[index] = newVal;
							}

							if (newVal < valeursMin[index]) {
								valeursMin[index] = newVal;
							}

							valeursSomme[index] = valeursSomme[index] + newVal;
							nbValeurs[index] = nbValeurs[index] + 1;

						}
					}
				}


				index++;
			}
		}

		double[][] resultat = new double[taille][3];
		for (int i = 0; i < taille; i++) {
			resultat[i][0] = valeursMin[i];
			resultat[i][1] = valeursMax[i];
			// Mean over the values found. For a slot with none this is 0.0/0.0, that is NaN, and
			// the row keeps MAX_VALUE and -1 as its bounds.
			resultat[i][2] = valeursSomme[i] / (1.0 * nbValeurs[i]);
		}

		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				// Each slot prints as one tab-separated line: label, minimum, maximum and mean,
				// each number with the same three-decimal format, so the block forms
				// whitespace-separated columns.
				System.out.println(val + "\t" + format.format(resultat[index][0]) + "\t"
						+ format.format(resultat[index][1]) + "\t" + format.format(resultat[index][2]));
				index++;
			}
		}
		System.out.println("**********************************");

		return resultat;
	}
	
	/**
	 * Same as calculMinMaxMoyObjectivePourUnFC, except that records whose FichierCourt value
	 * appears in fichiersX are left out of every statistic. Each record of the FC and density must
	 * carry FichierCourt, because its value is read without a null test.
	 */
	public double[][] calculMinMaxMoyObjectivePourUnFC_gnuplot(int densiteMin, int densiteMax, String fcName, String[] fichiersX) {

		System.out.println("**********************************");
		System.out.println("Objectifs (Min/Max/Moy) pour " + fcName);

		String[] ajout = { ".00", ".25", ".50", ".75" };

		int taille = (densiteMax - densiteMin + 1) * 4;
		double[] valeursMax = new double[taille];
		double[] valeursMin = new double[taille];
		double[] valeursSomme = new double[taille];
		int[] nbValeurs = new int[taille];

		for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;
			valeursSomme[i] = 0;
			nbValeurs[i] = 0;
		}

		VecItems vecItems = generateurItems.vecItems;
		int index;

		index = 0;

		Item itemFC = new Item("FC", fcName);

		index = 0;

		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite)) {
						Item itemObjective = items.itemAvecTitre("minUNSAT");
						Item itemFichier = items.itemAvecTitre("FichierCourt");
						// itemFichier is dereferenced directly, so a matching record without a
						// FichierCourt entry throws NullPointerException here, before the
						// exclusion test.
						String nomFic = itemFichier.valeur;
						
						// les fichiers listes dans fichiersX sont exclus des statistiques
						boolean trouve = false;
						// Linear scan with no early exit. The outcome depends only on whether some
						// entry equals the name, so duplicates in fichiersX have no effect.
						for (int f=0; f<fichiersX.length; f++) {
							if (fichiersX[f].equals(nomFic)) {
								trouve = true;
							}
						}
						
						
						// An excluded record adds nothing, not even to the count, so each mean
						// covers only the remaining files.
						if (!trouve) {
							if (itemObjective != null) {
								double newVal = Double.valueOf(itemObjective.valeur);
	
								if (newVal > valeursMax[index]) {
									valeursMax[index] = newVal;
								}
	
								if (newVal < valeursMin[index]) {
									valeursMin[index] = newVal;
								}
	
								valeursSomme[index] = valeursSomme[index] + newVal;
								nbValeurs[index] = nbValeurs[index] + 1;
	
							}
						}
					}
				}


				index++;
			}
		}

		double[][] resultat = new double[taille][3];
		for (int i = 0; i < taille; i++) {
			resultat[i][0] = valeursMin[i];
			resultat[i][1] = valeursMax[i];
			resultat[i][2] = valeursSomme[i] / (1.0 * nbValeurs[i]);
		}

		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				System.out.println(val + "\t" + format.format(resultat[index][0]) + "\t"
						+ format.format(resultat[index][1]) + "\t" + format.format(resultat[index][2]));
				index++;
			}
		}
		System.out.println("**********************************");

		return resultat;
	}
	
	/**
	 * Runs the filtered objective report for each FC name in turn. The returned arrays are
	 * discarded, so the printed blocks, one per FC, are the only output.
	 */
	public void calculMinMaxMoyObjectivePourDesFC_gnuplot(int densiteMin, int densiteMax, String[] fcNameTab, String titre, String[] fichiersX) {
		System.out.println("**********************************");
		System.out.println("Objectifs (Min/Max/Moy) pour des forbidden coverings par densité");
		
		for (int i=0; i<fcNameTab.length; i++) {
			String fcName = fcNameTab[i];
			
			calculMinMaxMoyObjectivePourUnFC_gnuplot(densiteMin, densiteMax, fcName, fichiersX);
			
		}
	}
	
	/**
	 * Returning counterpart of afficheMinMoyMaxTempsParDensitePourUnFC. For one FC it computes the
	 * minimum, maximum and mean of TimeSAT per density slot, returns them as rows [min, max,
	 * mean], and prints them tab-separated.
	 */
	public double[][] calculMinMoyMaxTempsParDensitePourUnFC(int densiteMin, int densiteMax, String fcName) {

		System.out.println("**********************************");
		System.out.println("Temps (Min/Max/Moy) pour " + fcName);

		String[] ajout = { ".00", ".25", ".50", ".75" };

		int taille = (densiteMax - densiteMin + 1) * 4;
		double[] valeursMax = new double[taille];
		double[] valeursMin = new double[taille];
		double[] valeursSomme = new double[taille];
		int[] nbValeurs = new int[taille];

		for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;
			valeursSomme[i] = 0;
			nbValeurs[i] = 0;
		}

		VecItems vecItems = generateurItems.vecItems;
		int index;

		index = 0;

		Item itemFC = new Item("FC", fcName);

		index = 0;

		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite)) {
						// isTimeOut is not applied here, so every record with a TimeSAT entry
						// counts, including runs that carry a timeout marker.
						Item itemTimeSAT = items.itemAvecTitre("TimeSAT");
						if (itemTimeSAT != null) {
							double newVal = Double.valueOf(itemTimeSAT.valeur);

							if (newVal > valeursMax[index]) {
								valeursMax[index] = newVal;
							}

							if (newVal < valeursMin[index]) {
								valeursMin[index] = newVal;
							}

							valeursSomme[index] = valeursSomme[index] + newVal;
							nbValeurs[index] = nbValeurs[index] + 1;

						}
					}
				}


				index++;
			}
		}

		double[][] resultat = new double[taille][3];
		for (int i = 0; i < taille; i++) {
			resultat[i][0] = valeursMin[i];
			resultat[i][1] = valeursMax[i];
			resultat[i][2] = valeursSomme[i] / (1.0 * nbValeurs[i]);
		}

		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				System.out.println(val + "\t" + format.format(resultat[index][0]) + "\t"
						+ format.format(resultat[index][1]) + "\t" + format.format(resultat[index][2]));
				index++;
			}
		}
		System.out.println("**********************************");

		return resultat;
	}
	
	/**
	 * Same TimeSAT statistics with the files listed in fichiersX excluded. It follows the same
	 * exclusion rule and the same FichierCourt precondition as the objective variant.
	 */
	public double[][] calculMinMoyMaxTempsParDensitePourUnFC_gnuplot(int densiteMin, int densiteMax, String fcName, String[] fichiersX) {

		System.out.println("**********************************");
		System.out.println("Temps (Min/Max/Moy) pour " + fcName);

		String[] ajout = { ".00", ".25", ".50", ".75" };

		int taille = (densiteMax - densiteMin + 1) * 4;
		double[] valeursMax = new double[taille];
		double[] valeursMin = new double[taille];
		double[] valeursSomme = new double[taille];
		int[] nbValeurs = new int[taille];
		

		for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
			valeursMax[i] = -1;
			valeursMin[i] = Integer.MAX_VALUE;
			valeursSomme[i] = 0;
			nbValeurs[i] = 0;
		}

		VecItems vecItems = generateurItems.vecItems;
		int index;

		index = 0;

		Item itemFC = new Item("FC", fcName);

		index = 0;

		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite)) {
						Item itemTimeSAT = items.itemAvecTitre("TimeSAT");
						Item itemFichier = items.itemAvecTitre("FichierCourt");
						String nomFic = itemFichier.valeur;
						
						// les fichiers listes dans fichiersX sont exclus des statistiques
						boolean trouve = false;
						for (int f=0; f<fichiersX.length; f++) {
							if (fichiersX[f].equals(nomFic)) {
								trouve = true;
							}
						}
						
						if (!trouve) {
							if (itemTimeSAT != null) {
								double newVal = Double.valueOf(itemTimeSAT.valeur);
	
								if (newVal > valeursMax[index]) {
									valeursMax[index] = newVal;
								}
	
								if (newVal < valeursMin[index]) {
									valeursMin[index] = newVal;
								}
	
								valeursSomme[index] = valeursSomme[index] + newVal;
								nbValeurs[index] = nbValeurs[index] + 1;
	
							}
						}
					}
				}

				index++;
			}
		}

		double[][] resultat = new double[taille][3];
		for (int i = 0; i < taille; i++) {
			resultat[i][0] = valeursMin[i];
			resultat[i][1] = valeursMax[i];
			resultat[i][2] = valeursSomme[i] / (1.0 * nbValeurs[i]);
		}

		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				System.out.println(val + "\t" + format.format(resultat[index][0]) + "\t"
						+ format.format(resultat[index][1]) + "\t" + format.format(resultat[index][2]));
				index++;
			}
		}
		System.out.println("**********************************");

		return resultat;
	}
	
	/**
	 * Runs the filtered time report for each FC name in order; only the printed output remains.
	 */
	public void calculMinMoyMaxTempsParDensitePourDesFC_gnuplot(int densiteMin, int densiteMax, String[] fcNameTab, String titre, String[] ficX) {
		System.out.println("**********************************");
		System.out.println("Temps (Min/Max/Moy) pour des forbidden coverings par densité");
		
		for (int i=0; i<fcNameTab.length; i++) {
			String fcName = fcNameTab[i];
			
			calculMinMoyMaxTempsParDensitePourUnFC_gnuplot(densiteMin, densiteMax, fcName, ficX);
			
		}		
	}
	
	
	/**
	 * Averages #SATVar, #Clauses and SumSizeClauses per density slot for one FC, over every record
	 * of that FC and density. Unlike calculInfosSATFC, the three entries are read without null
	 * tests. Every matching record must carry all three, or a NullPointerException stops the
	 * report.
	 */
	public double[][] calculMoyClausesParDensitePourUnFC_gnuplot(int densiteMin, int densiteMax, String fcName) {

		System.out.println("**********************************");
		System.out.println("Stats (Var/Clauses/Lit) pour " + fcName);

		String[] ajout = { ".00", ".25", ".50", ".75" };

		int taille = (densiteMax - densiteMin + 1) * 4;
		// Row 0 holds variable sums, row 1 clause sums and row 2 literal sums, each indexed by
		// density slot; nbValeurs counts matching records per slot.
		double[][] valeursSomme = new double[3][taille];
		int[] nbValeurs = new int[taille];

		for (int k=0; k<3; k++) {
			for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
				valeursSomme[k][i] = 0;
			}
		}

		for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
			nbValeurs[i] = 0;
		}
		
		VecItems vecItems = generateurItems.vecItems;
		int index;

		index = 0;

		Item itemFC = new Item("FC", fcName);

		index = 0;

		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					if (items.contientItem(itemFC) && items.contientItem(itemDensite)) {
						Item itemSatVar = items.itemAvecTitre("#SATVar");
						Item itemClauses = items.itemAvecTitre("#Clauses");
						Item itemSumSizeClauses = items.itemAvecTitre("SumSizeClauses");
						
						valeursSomme[0][index]+=Double.valueOf(itemSatVar.valeur);
						valeursSomme[1][index]+=Double.valueOf(itemClauses.valeur);
						valeursSomme[2][index]+=Double.valueOf(itemSumSizeClauses.valeur);
						
						// The count rises once per matching record, so the three means of a slot
						// share one denominator.
						nbValeurs[index] = nbValeurs[index] + 1;

					} 
				}


				index++;
			}
		}

		double[][] resultat = new double[taille][3];
		for (int i = 0; i < taille; i++) {
			// An empty slot divides 0.0 by 0.0 and yields NaN in all three columns.
			resultat[i][0] = valeursSomme[0][i]/(nbValeurs[i]*1.0);
			resultat[i][1] = valeursSomme[1][i]/(nbValeurs[i]*1.0);
			resultat[i][2] = valeursSomme[2][i]/(nbValeurs[i]*1.0);
		}

		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				System.out.println(val + "\t" + format.format(resultat[index][0]) + "\t"
						+ format.format(resultat[index][1]) + "\t" + format.format(resultat[index][2]));
				index++;
			}
		}
		System.out.println("**********************************");

		return resultat;
	}

	/**
	 * Prints the per-density averages table for each FC name in turn, discarding the returned
	 * arrays.
	 */
	public void calculMoyClausesParDensitePourDesFC_gnuplot(int densiteMin, int densiteMax, String[] fcNameTab, String titre) {
		System.out.println("**********************************");
		System.out.println("Var/Clauses/Literal pour des forbidden coverings par densité");
		
		for (int i=0; i<fcNameTab.length; i++) {
			String fcName = fcNameTab[i];
			
			calculMoyClausesParDensitePourUnFC_gnuplot(densiteMin, densiteMax, fcName);
			
		}		
	}
	
	/**
	 * Averages nbEdges and nbTriangles per density slot over all records of that density, whatever
	 * their FC. Only records with nbEdges count, and such records must also carry nbTriangles,
	 * which is read without a null test. Returned rows are [mean edges, mean triangles].
	 */
	public double[][] calculMoyEdgesTriangParDensite(int densiteMin, int densiteMax) {
		System.out.println("**********************************");
		System.out.println("Moy Edges/Moy Triangles");

		String[] ajout = { ".00", ".25", ".50", ".75" };

		int taille = (densiteMax - densiteMin + 1) * 4;
		double[] valeursSommeT = new double[taille];
		double[] valeursSommeE = new double[taille];
		int[] nbValeurs = new int[taille];

		for (int i = 0; i < taille; i++) {
			valeursSommeE[i] = 0;
			valeursSommeT[i] = 0;
			nbValeurs[i] = 0;
		}
		
		VecItems vecItems = generateurItems.vecItems;
		int index = 0;

		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);
					// There is no FC filter, so a file that appears in several records contributes
					// once per record.
					if (items.contientItem(itemDensite)) {
						Item itemEdges = items.itemAvecTitre("nbEdges");
						Item itemTriangles = items.itemAvecTitre("nbTriangles");
						// Only nbEdges decides whether a record counts, and nbTriangles must be
						// present whenever nbEdges is.
						if (itemEdges != null) {
							valeursSommeE[index] += Double.valueOf(itemEdges.valeur);
							valeursSommeT[index] += Double.valueOf(itemTriangles.valeur);
							nbValeurs[index]++;
						}
					}
				}
				index++;
			}
		}

		double[][] resultat = new double[taille][2];
		for (int i = 0; i < taille; i++) {
			// An empty slot gives NaN in both columns.
			resultat[i][0] = valeursSommeE[i] / (1.0 * nbValeurs[i]);
			resultat[i][1] = valeursSommeT[i] / (1.0 * nbValeurs[i]);
		}

		index = 0;
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(3);
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				System.out.println(val + "\t" + format.format(resultat[index][0]) + "\t"
						+ format.format(resultat[index][1]));
				index++;
			}
		}
		System.out.println("**********************************");

		return resultat;
	}

	/**
	 * Prints a LaTeX tabular with one row per encoding and listed FC, holding the best-time scores
	 * from calculFCEncodageAvecMeilleursTemps for nT = 1, 2 and 3. In each score column, cells
	 * equal to any of the three largest distinct scores of that whole matrix are wrapped in
	 * \bf{...}. fc[i][0] must be a value from FCVec, and fc[i][1] is the label printed in the
	 * first column. An FC that is not found prints ? in each of its score cells.
	 */
	public void genereLatexBestTimesEncodageFC(String[][] fc, double secondesTimeout) {
		// Three full scorings. Each one rebuilds the best-time table and prints its own banner and
		// results before the tabular starts.
		int[][] best1 = calculFCEncodageAvecMeilleursTemps(1, secondesTimeout);
		int[][] best2 = calculFCEncodageAvecMeilleursTemps(2, secondesTimeout);
		int[][] best3 = calculFCEncodageAvecMeilleursTemps(3, secondesTimeout);

		// Holds the three largest distinct values seen, in decreasing order, with -1 marking an
		// unfilled place. Scores are never negative, so an unfilled -1 never matches a printed
		// cell.
		int[] Mbest1 = new int[3];
		for (int i = 0; i < 3; i++) {
			Mbest1[i] = -1;
		}

		// Top-three update: a value above the first place shifts the others down, and a smaller
		// value is inserted only where it is larger and not equal to a value already kept. Example
		// over scores 5, 3, 5, 4, 1: [5,-1,-1], [5,3,-1], unchanged on the second 5, [5,4,3] on 4,
		// unchanged on 1. Every cell equal to a kept value is bolded, so ties can make more than
		// three cells bold.
		for (int i = 0; i < best1.length; i++) {
			for (int j = 0; j < best1[i].length; j++) {
				if (best1[i][j] > Mbest1[0]) {
					Mbest1[2] = Mbest1[1];
					Mbest1[1] = Mbest1[0];
					Mbest1[0] = best1[i][j];
				} else if (best1[i][j] > Mbest1[1] && best1[i][j] != Mbest1[0]) {
					Mbest1[2] = Mbest1[1];
					Mbest1[1] = best1[i][j];
				} else if (best1[i][j] > Mbest1[2] && best1[i][j] != Mbest1[0] && best1[i][j] != Mbest1[1]) {
					Mbest1[2] = best1[i][j];
				}
			}
		}
		
		int[] Mbest2 = new int[3];
		for (int i = 0; i < 3; i++) {
			Mbest2[i] = -1;
		}

		for (int i = 0; i < best2.length; i++) {
			// Iterates columns with best1[i].length. All three matrices are built from the same
			// encodageVec and FCVec, so they have the same dimensions.
			for (int j = 0; j < best1[i].length; j++) {
				if (best2[i][j] > Mbest2[0]) {
					Mbest2[2] = Mbest2[1];
					Mbest2[1] = Mbest2[0];
					Mbest2[0] = best2[i][j];
				} else if (best2[i][j] > Mbest2[1] && best2[i][j] != Mbest2[0]) {
					Mbest2[2] = Mbest2[1];
					Mbest2[1] = best2[i][j];
				} else if (best2[i][j] > Mbest2[2] && best2[i][j] != Mbest2[0] && best2[i][j] != Mbest2[1]) {
					Mbest2[2] = best2[i][j];
				}
			}
		}
		
		int[] Mbest3 = new int[3];
		for (int i = 0; i < 3; i++) {
			Mbest3[i] = -1;
		}

		for (int i = 0; i < best3.length; i++) {
			for (int j = 0; j < best1[i].length; j++) {
				if (best3[i][j] > Mbest3[0]) {
					Mbest3[2] = Mbest3[1];
					Mbest3[1] = Mbest3[0];
					Mbest3[0] = best3[i][j];
				} else if (best3[i][j] > Mbest3[1] && best3[i][j] != Mbest3[0]) {
					Mbest3[2] = Mbest3[1];
					Mbest3[1] = best3[i][j];
				} else if (best3[i][j] > Mbest3[2] && best3[i][j] != Mbest3[0] && best3[i][j] != Mbest3[1]) {
					Mbest3[2] = best3[i][j];
				}
			}
		}

		
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		System.out.println();
		// The tabular line is printed without a newline, so the \hline below lands on the same
		// output line.
		System.out
				.print("\\begin{tabular}{|c|c|c|c|c|}");
		System.out.println("\\hline");
		System.out
				.println("${\\mathcal C}$ \t& ${\\mathsf{Encoding}}$ \t& \\#BestTime1 \t& \\#BestTime2 \t& \\#BestTime3  \\\\\\hline");

		// The outer loop runs over encodings and the inner loop over the fc list. Rows are
		// therefore grouped by encoding in encodageVec order, and each FC label repeats once per
		// encoding.
		for (int e = 0; e < encodageVec.size(); e++) {
			String encodage = encodageVec.elementAt(e);
			for (int i = 0; i < fc.length; i++) {
				System.out.print(fc[i][1] + " \t&");
				System.out.print(encodage + " \t&");
				
				// Linear lookup of the listed FC name's position. FCVec holds no duplicates, so at
				// most one index can match.
				int indexFC = -1;
				for (int j = 0; j < FCVec.size(); j++) {
					if (fc[i][0].equals(FCVec.elementAt(j))) {
						indexFC = j;
					}
				}
				
				// The three score cells repeat one pattern with best1, best2 and best3, each
				// tested against its own top-three array.
				if (indexFC != -1) {
					
					// Bold when the cell equals any of the three kept values for nT = 1. The same
					// test is repeated to close the brace, so opening and closing always pair.
					if (best1[e][indexFC] == Mbest1[0] || best1[e][indexFC] == Mbest1[1]
							|| best1[e][indexFC] == Mbest1[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(best1[e][indexFC]);
					if (best1[e][indexFC] == Mbest1[0] || best1[e][indexFC] == Mbest1[1]
							|| best1[e][indexFC] == Mbest1[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				System.out.print("\t&");
				
				if (indexFC != -1) {
					
					if (best2[e][indexFC] == Mbest2[0] || best2[e][indexFC] == Mbest2[1]
							|| best2[e][indexFC] == Mbest2[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(best2[e][indexFC]);
					if (best2[e][indexFC] == Mbest2[0] || best2[e][indexFC] == Mbest2[1]
							|| best2[e][indexFC] == Mbest2[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				System.out.print("\t&");
				
				if (indexFC != -1) {
					
					if (best3[e][indexFC] == Mbest3[0] || best3[e][indexFC] == Mbest3[1]
							|| best3[e][indexFC] == Mbest3[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(best3[e][indexFC]);
					if (best3[e][indexFC] == Mbest3[0] || best3[e][indexFC] == Mbest3[1]
							|| best3[e][indexFC] == Mbest3[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				// In the Java string this prints a LaTeX row end followed by \hline.
				System.out.println("\\\\\\hline");
			}
		}

		System.out.println("\\end{tabular}");

	}
	
	

	/**
	 * Prints a nine-column LaTeX tabular with one row per entry of fc. Each row holds the four
	 * averages from calculInfosSATFC at two decimals, the timeout count from
	 * calculNombreDeTimoutFC, and the best-time scores for nT = 1, 2 and 3. Timeout cells are
	 * bolded when among the three smallest distinct counts, and score cells when among the three
	 * largest.
	 */
	public void genereLatexFC(String[][] fc, double secondesTimeout) {

		// Each call prints its own report before the table. All of them read the same records, so
		// their order only changes the printed log.
		double[][] infosSat = calculInfosSATFC();
		int[] timout = calculNombreDeTimoutFC(secondesTimeout);
		
		int[] best1 = calculFCAvecMeilleursTemps(1, secondesTimeout);
		int[] best2 = calculFCAvecMeilleursTemps(2, secondesTimeout);
		int[] best3 = calculFCAvecMeilleursTemps(3, secondesTimeout);
		

		// Three smallest distinct timeout counts, in increasing order, using the mirror of the
		// top-three update: places start at Integer.MAX_VALUE, and a smaller value shifts the
		// others up. Example over counts 4, 0, 4, 2, 7: [4,MAX,MAX], [0,4,MAX], unchanged,
		// [0,2,4], unchanged.
		int[] Mtimeout = new int[3];
		for (int i = 0; i < 3; i++) {
			Mtimeout[i] = Integer.MAX_VALUE;
		}

		for (int i = 0; i < timout.length; i++) {
			if (timout[i] < Mtimeout[0]) {
				Mtimeout[2] = Mtimeout[1];
				Mtimeout[1] = Mtimeout[0];
				Mtimeout[0] = timout[i];
			} else if (timout[i] < Mtimeout[1] && timout[i] != Mtimeout[0]) {
				Mtimeout[2] = Mtimeout[1];
				Mtimeout[1] = timout[i];
			} else if (timout[i] < Mtimeout[2] && timout[i] != Mtimeout[0] && timout[i] != Mtimeout[1]) {
				Mtimeout[2] = timout[i];
			}
		}
		
		int[] Mbest1 = new int[3];
		for (int i = 0; i < 3; i++) {
			Mbest1[i] = -1;
		}

		for (int i = 0; i < best1.length; i++) {
			if (best1[i] > Mbest1[0]) {
				Mbest1[2] = Mbest1[1];
				Mbest1[1] = Mbest1[0];
				Mbest1[0] = best1[i];
			} else if (best1[i] > Mbest1[1] && best1[i] != Mbest1[0]) {
				Mbest1[2] = Mbest1[1];
				Mbest1[1] = best1[i];
			} else if (best1[i] > Mbest1[2] && best1[i] != Mbest1[0] && best1[i] != Mbest1[1]) {
				Mbest1[2] = best1[i];
			}
		}
		
		int[] Mbest2 = new int[3];
		for (int i = 0; i < 3; i++) {
			Mbest2[i] = -1;
		}

		for (int i = 0; i < best2.length; i++) {
			if (best2[i] > Mbest2[0]) {
				Mbest2[2] = Mbest2[1];
				Mbest2[1] = Mbest2[0];
				Mbest2[0] = best2[i];
			} else if (best2[i] > Mbest2[1] && best2[i] != Mbest2[0]) {
				Mbest2[2] = Mbest2[1];
				Mbest2[1] = best2[i];
			} else if (best2[i] > Mbest2[2] && best2[i] != Mbest2[0] && best2[i] != Mbest2[1]) {
				Mbest2[2] = best2[i];
			}
		}
		
		int[] Mbest3 = new int[3];
		for (int i = 0; i < 3; i++) {
			Mbest3[i] = -1;
		}

		for (int i = 0; i < best3.length; i++) {
			if (best3[i] > Mbest3[0]) {
				Mbest3[2] = Mbest3[1];
				Mbest3[1] = Mbest3[0];
				Mbest3[0] = best3[i];
			} else if (best3[i] > Mbest3[1] && best3[i] != Mbest3[0]) {
				Mbest3[2] = Mbest3[1];
				Mbest3[1] = best3[i];
			} else if (best3[i] > Mbest3[2] && best3[i] != Mbest3[0] && best3[i] != Mbest3[1]) {
				Mbest3[2] = best3[i];
			}
		}

		
		// Exactly two fraction digits, dot separator and no grouping, so an average of 12345.678
		// prints as 12345.68.
		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(2);
		format.setMaximumFractionDigits(2);
		System.out.println();
		System.out
				.print("\\begin{tabular}{|c|c|c|c|c|c|c|c|c|}");
		System.out.println("\\hline");
		System.out
				.println("${\\mathcal C}$ \t& $\\overline{\\#satVars}$ \t& $\\overline{\\#clauses}$ \t& $\\overline{\\#litterals}$ \t& $\\overline{sizeClause}$ & \\#TimeOut & \\#BestTime1 & \\#BestTime2 & \\#BestTime3  \\\\\\hline");

		for (int i = 0; i < fc.length; i++) {
			System.out.print(fc[i][1] + " \t&");
			
			// The name lookup yields one index, which then serves infosSat, timout and the three
			// score arrays, because all of them follow FCVec order.
			int indexFC = -1;
			for (int j = 0; j < FCVec.size(); j++) {
				if (fc[i][0].equals(FCVec.elementAt(j))) {
					indexFC = j;
				}
			}
			
			// Each cell prints ? when the FC name is not in FCVec, so every row keeps its column
			// count.
			if (indexFC != -1) {
				System.out.print(format.format(infosSat[indexFC][0]));
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			if (indexFC != -1) {
				System.out.print(format.format(infosSat[indexFC][1]));
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			if (indexFC != -1) {
				System.out.print(format.format(infosSat[indexFC][2]));
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			if (indexFC != -1) {
				System.out.print(format.format(infosSat[indexFC][3]));
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			// Bold when the count equals one of the three smallest distinct counts; every FC tied
			// at those values is bolded.
			if (indexFC != -1) {
				if (timout[indexFC] == Mtimeout[0] || timout[indexFC] == Mtimeout[1]
						|| timout[indexFC] == Mtimeout[2]) {
					System.out.print("\\bf{");
				}
				System.out.print(timout[indexFC]);
				if (timout[indexFC] == Mtimeout[0] || timout[indexFC] == Mtimeout[1]
						|| timout[indexFC] == Mtimeout[2]) {
					System.out.print("}");
				}
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			if (indexFC != -1) {
				if (best1[indexFC] == Mbest1[0] || best1[indexFC] == Mbest1[1]
						|| best1[indexFC] == Mbest1[2]) {
					System.out.print("\\bf{");
				}
				System.out.print(best1[indexFC]);
				if (best1[indexFC] == Mbest1[0] || best1[indexFC] == Mbest1[1]
						|| best1[indexFC] == Mbest1[2]) {
					System.out.print("}");
				}
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			if (indexFC != -1) {
				if (best2[indexFC] == Mbest2[0] || best2[indexFC] == Mbest2[1]
						|| best2[indexFC] == Mbest2[2]) {
					System.out.print("\\bf{");
				}
				System.out.print(best2[indexFC]);
				if (best2[indexFC] == Mbest2[0] || best2[indexFC] == Mbest2[1]
						|| best2[indexFC] == Mbest2[2]) {
					System.out.print("}");
				}
			} else {
				System.out.print("?");
			}
			
			System.out.print("\t&");
			
			if (indexFC != -1) {
				if (best3[indexFC] == Mbest3[0] || best3[indexFC] == Mbest3[1]
						|| best3[indexFC] == Mbest3[2]) {
					System.out.print("\\bf{");
				}
				System.out.print(best3[indexFC]);
				if (best3[indexFC] == Mbest3[0] || best3[indexFC] == Mbest3[1]
						|| best3[indexFC] == Mbest3[2]) {
					System.out.print("}");
				}
			} else {
				System.out.print("?");
			}
			
			System.out.println("\\\\\\hline");
		}

		System.out.println("\\end{tabular}");

	}
	
		/**
		 * Compact variant of genereLatexFC, with the same timeout and best-time columns and the
		 * same bolding rules but without the averages, so calculInfosSATFC is not run.
		 */
		public void genereLatexFC_Bis(String[][] fc, double secondesTimeout) {

			int[] timout = calculNombreDeTimoutFC(secondesTimeout);

			int[] best1 = calculFCAvecMeilleursTemps(1, secondesTimeout);
			int[] best2 = calculFCAvecMeilleursTemps(2, secondesTimeout);
			int[] best3 = calculFCAvecMeilleursTemps(3, secondesTimeout);
			

			int[] Mtimeout = new int[3];
			for (int i = 0; i < 3; i++) {
				Mtimeout[i] = Integer.MAX_VALUE;
			}

			for (int i = 0; i < timout.length; i++) {
				if (timout[i] < Mtimeout[0]) {
					Mtimeout[2] = Mtimeout[1];
					Mtimeout[1] = Mtimeout[0];
					Mtimeout[0] = timout[i];
				} else if (timout[i] < Mtimeout[1] && timout[i] != Mtimeout[0]) {
					Mtimeout[2] = Mtimeout[1];
					Mtimeout[1] = timout[i];
				} else if (timout[i] < Mtimeout[2] && timout[i] != Mtimeout[0] && timout[i] != Mtimeout[1]) {
					Mtimeout[2] = timout[i];
				}
			}
			
			int[] Mbest1 = new int[3];
			for (int i = 0; i < 3; i++) {
				Mbest1[i] = -1;
			}

			for (int i = 0; i < best1.length; i++) {
				if (best1[i] > Mbest1[0]) {
					Mbest1[2] = Mbest1[1];
					Mbest1[1] = Mbest1[0];
					Mbest1[0] = best1[i];
				} else if (best1[i] > Mbest1[1] && best1[i] != Mbest1[0]) {
					Mbest1[2] = Mbest1[1];
					Mbest1[1] = best1[i];
				} else if (best1[i] > Mbest1[2] && best1[i] != Mbest1[0] && best1[i] != Mbest1[1]) {
					Mbest1[2] = best1[i];
				}
			}
			
			int[] Mbest2 = new int[3];
			for (int i = 0; i < 3; i++) {
				Mbest2[i] = -1;
			}

			for (int i = 0; i < best2.length; i++) {
				if (best2[i] > Mbest2[0]) {
					Mbest2[2] = Mbest2[1];
					Mbest2[1] = Mbest2[0];
					Mbest2[0] = best2[i];
				} else if (best2[i] > Mbest2[1] && best2[i] != Mbest2[0]) {
					Mbest2[2] = Mbest2[1];
					Mbest2[1] = best2[i];
				} else if (best2[i] > Mbest2[2] && best2[i] != Mbest2[0] && best2[i] != Mbest2[1]) {
					Mbest2[2] = best2[i];
				}
			}
			
			int[] Mbest3 = new int[3];
			for (int i = 0; i < 3; i++) {
				Mbest3[i] = -1;
			}

			for (int i = 0; i < best3.length; i++) {
				if (best3[i] > Mbest3[0]) {
					Mbest3[2] = Mbest3[1];
					Mbest3[1] = Mbest3[0];
					Mbest3[0] = best3[i];
				} else if (best3[i] > Mbest3[1] && best3[i] != Mbest3[0]) {
					Mbest3[2] = Mbest3[1];
					Mbest3[1] = best3[i];
				} else if (best3[i] > Mbest3[2] && best3[i] != Mbest3[0] && best3[i] != Mbest3[1]) {
					Mbest3[2] = best3[i];
				}
			}

			
			NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
			format.setGroupingUsed(false);
			format.setMinimumFractionDigits(2);
			format.setMaximumFractionDigits(2);
			System.out.println();
			System.out
					.print("\\begin{tabular}{|c|c|c|c|c|}");
			System.out.println("\\hline");
			System.out
					.println("${\\mathcal C}$ \t& \\#TO & \\#BT1 & \\#BT2 & \\#BT3  \\\\\\hline");

			for (int i = 0; i < fc.length; i++) {
				System.out.print(fc[i][1] + " \t&");
				
				int indexFC = -1;
				for (int j = 0; j < FCVec.size(); j++) {
					if (fc[i][0].equals(FCVec.elementAt(j))) {
						indexFC = j;
					}
				}
				
				if (indexFC != -1) {
					if (timout[indexFC] == Mtimeout[0] || timout[indexFC] == Mtimeout[1]
							|| timout[indexFC] == Mtimeout[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(timout[indexFC]);
					if (timout[indexFC] == Mtimeout[0] || timout[indexFC] == Mtimeout[1]
							|| timout[indexFC] == Mtimeout[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				System.out.print("\t&");
				
				if (indexFC != -1) {
					if (best1[indexFC] == Mbest1[0] || best1[indexFC] == Mbest1[1]
							|| best1[indexFC] == Mbest1[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(best1[indexFC]);
					if (best1[indexFC] == Mbest1[0] || best1[indexFC] == Mbest1[1]
							|| best1[indexFC] == Mbest1[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				System.out.print("\t&");
				
				if (indexFC != -1) {
					if (best2[indexFC] == Mbest2[0] || best2[indexFC] == Mbest2[1]
							|| best2[indexFC] == Mbest2[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(best2[indexFC]);
					if (best2[indexFC] == Mbest2[0] || best2[indexFC] == Mbest2[1]
							|| best2[indexFC] == Mbest2[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				System.out.print("\t&");
				
				if (indexFC != -1) {
					if (best3[indexFC] == Mbest3[0] || best3[indexFC] == Mbest3[1]
							|| best3[indexFC] == Mbest3[2]) {
						System.out.print("\\bf{");
					}
					System.out.print(best3[indexFC]);
					if (best3[indexFC] == Mbest3[0] || best3[indexFC] == Mbest3[1]
							|| best3[indexFC] == Mbest3[2]) {
						System.out.print("}");
					}
				} else {
					System.out.print("?");
				}
				
				System.out.println("\\\\\\hline");
			}

			System.out.println("\\end{tabular}");

		}
	
	/**
	 * Prints a LaTeX tabular that compares four result sets side by side, one row per fc entry,
	 * with four metric groups spanning the four sets: variables, clauses in thousands, literals in
	 * thousands, and average clause size, all at one decimal. generateurs must hold at least four
	 * instances, and only positions 0 to 3 are read. Their order must match the header: 0 and 1
	 * sit under NONE, 2 and 3 under GFI, alternating FCTE and FCTEAUX.
	 */
	public static void genereLatexFCEncodage(String[][] fc, GenerateurStat[] generateurs) {
		// calculInfosSATFC runs once per set and prints its own block. The rows of each block
		// follow that set's own FCVec.
		double[][][] infosSatTab = new double[4][][];
		for (int i = 0; i < 4; i++) {
			infosSatTab[i] = generateurs[i].calculInfosSATFC();
		}
		// data[i][e][j] is metric j of fc entry i in result set e. Java zero-fills the array, so
		// an FC absent from a set prints 0.0 for that set.
		double[][][] data = new double[fc.length][4][4];
		for (int i = 0; i < fc.length; i++) {
			for (int e = 0; e < 4; e++) {
				double[][] infosSat = infosSatTab[e];
				GenerateurStat generateur = generateurs[e];
				int indexFC = -1;
				// The lookup is done per set, because each GenerateurStat builds its FCVec in its
				// own first-seen order.
				for (int j = 0; j < generateur.FCVec.size(); j++) {
					if (fc[i][0].equals(generateur.FCVec.elementAt(j))) {
						indexFC = j;
					}
				}
				if (indexFC != -1) {
					for (int j = 0; j < 4; j++) {
						// Columns 1 and 2 (clause and literal means) are scaled to thousands to
						// match the ×1000 headers; 45678.0 clauses prints as 45.7.
						if (j != 1 && j != 2) {
							data[i][e][j] = infosSat[indexFC][j];
						} else {
							data[i][e][j] = infosSat[indexFC][j] / 1000.0;
						}
					}
				}
			}
		}

		NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
		format.setGroupingUsed(false);
		format.setMinimumFractionDigits(1);
		format.setMaximumFractionDigits(1);
		System.out.println();
		// Seventeen columns: the label plus four metrics times four sets.
		System.out.print("\\begin{tabular}{|c|c|c|c|c|c|c|c|c|c|c|c|c|c|c|c|c|}");

		System.out.println("\\hline");
		System.out.println(" \t& \\multicolumn{4}{|c|}{$\\overline{\\#\\mathsf{Vars}}$} \t& \\multicolumn{4}{|c|}{$\\overline{\\#\\mathsf{Clauses}} (\\times 1000)$} \t& \\multicolumn{4}{|c|}{$\\overline{\\#\\mathsf{Literals}} (\\times 1000)$} \t& \\multicolumn{4}{|c|}{$\\overline{|\\mathsf{Clauses}|}$}  \\\\\\hline");
		System.out.println(" \t& \\multicolumn{2}{|c|}{$\\mathsf{NONE}$} \t& \\multicolumn{2}{|c|}{$\\mathsf{GFI}$} \t& \\multicolumn{2}{|c|}{$\\mathsf{NONE}$} \t& \\multicolumn{2}{|c|}{$\\mathsf{GFI}$} \t& \\multicolumn{2}{|c|}{$\\mathsf{NONE}$} \t& \\multicolumn{2}{|c|}{$\\mathsf{GFI}$} \t&\\multicolumn{2}{|c|}{$\\mathsf{NONE}$} \t& \\multicolumn{2}{|c|}{$\\mathsf{GFI}$} \\\\\\hline");
		System.out
				.println("${\\mathcal C}$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \t& $\\FCTE$ \t& $\\FCTEAUX$ \\\\\\hline");

		for (int i = 0; i < fc.length; i++) {
			System.out.print(fc[i][1] + " \t&");
			for (int e = 0; e < 4; e++) {
				System.out.print(format.format(data[i][e][0]));
				System.out.print("\t&");
			}
			for (int e = 0; e < 4; e++) {
				System.out.print(format.format(data[i][e][1]));
				System.out.print("\t&");
			}
			for (int e = 0; e < 4; e++) {
				System.out.print(format.format(data[i][e][2]));
				System.out.print("\t&");
			}
			for (int e = 0; e < 4; e++) {
				System.out.print(format.format(data[i][e][3]));
				// No separator after the last cell, so the row end follows it directly.
				if (e != 3) {
					System.out.print("\t&");
				}
			}

			System.out.println("\\\\\\hline");
		}

		System.out.println("\\end{tabular}");

	}

	/**
	 * Loads one fixed result folder for the FCTE method with solver J4SAT and prints the three
	 * coverage reports.
	 */
	public static void stat_20_FCTE_GFI_SAT4J() {
		GenerateurStat generateurStat = new GenerateurStat("FCTE", "J4SAT",
				"/Users/utilisateur/MQCN2PMSATv1.0/LOG_FCTE_GFI_20_J4SAT_25mn");
		generateurStat.afficheNbQCNunknownKnown();
		generateurStat.afficheNbQCNunknown();
		generateurStat.afficheFCAecQCNManquant();
	}

	/**
	 * Loads the NONE and GFI subfolders for the given variable count, with an empty solver name,
	 * and prints mean edges and triangles for densities 8 to 14 for each.
	 */
	public static void stat_Triang_Gnuplot(String nbVars) {
		GenerateurStat generateurStatNONE = new GenerateurStat("FCTE", "",
				"/Users/utilisateur/MQCN2PMSATv1.0/LOG_" + nbVars + "_TRIANGULATION/NONE");
		GenerateurStat generateurStatGFI = new GenerateurStat("FCTE", "",
				"/Users/utilisateur/MQCN2PMSATv1.0/LOG_" + nbVars + "_TRIANGULATION/GFI");
		System.out.println(nbVars + " NONE");
		generateurStatNONE.calculMoyEdgesTriangParDensite(8, 14);
		System.out.println(nbVars + " GFI");
		generateurStatGFI.calculMoyEdgesTriangParDensite(8, 14);
	}

	/**
	 * Loads the folder whose name is built from encoding, nbVars and solver, and prints the
	 * coverage reports. It then prints the filtered time and objective tables for densities 8 to
	 * 14, excluding the files in ficX.
	 */
	public static void stat_Gnuplot(String nbVars, String encodage, String solveur, String[] fcTab, String[] ficX) {
		GenerateurStat generateurStat = new GenerateurStat(encodage, solveur,
				"/Users/utilisateur/MQCN2PMSATv1.0/LOG_" + encodage + "_GFI_" + nbVars + "_" + solveur + "_COMPLET");
		generateurStat.afficheNbQCNunknownKnown();
		generateurStat.afficheNbQCNunknown();
		generateurStat.afficheFCAecQCNManquant();
		generateurStat.calculMinMoyMaxTempsParDensitePourDesFC_gnuplot(8, 14, fcTab, "Gnuplot", ficX);
		generateurStat.calculMinMaxMoyObjectivePourDesFC_gnuplot(8, 14, fcTab, "Gnuplot", ficX);
	}
	
	public static double SECONDESTIMEOUT = 1500.0;

	/**
	 * Prints, per density slot, the means of ten entries taken from every record of that density:
	 * bOV, expectedOV, bNumLoop, bNbRestarts, bGlobalLocalMinima, bScenariosComputed, nbEdges,
	 * nbTriangles, OVfound and bTime. Each entry has its own count, so a record missing one entry
	 * only drops out of that entry's mean. Slots without exactly ten values for an entry are
	 * reported on standard error.
	 */
	public void afficheStatsParDensite(int densiteMin, int densiteMax) {
		System.out.println("**********************************");

		String[] ajout = { ".00", ".25", ".50", ".75" };

		double[] bOVSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] bOVValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] bLoopSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] bLoopValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] bRTSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] bRTValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] bLocalSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] bLocalValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] bScenariosSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] bScenariosValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] edgesSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] edgesValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] trianglesSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] trianglesValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] foundOVSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] foundOVValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] bTimeSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] bTimeValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		double[] eOVSomme = new double[(densiteMax - densiteMin + 1) * 4];
		int[] eOVValeurs = new int[(densiteMax - densiteMin + 1) * 4];

		// Java already zero-fills these arrays; the loop restates the starting state.
		for (int i = 0; i < ((densiteMax - densiteMin + 1) * 4); i++) {
			foundOVSomme[i] = 0;
			foundOVValeurs[i] = 0;

			bTimeSomme[i] = 0;
			bTimeValeurs[i] = 0;

			bOVSomme[i] = 0;
			bOVValeurs[i] = 0;

			eOVSomme[i] = 0;
			eOVValeurs[i] = 0;

			bLoopSomme[i] = 0;
			bLoopValeurs[i] = 0;

			bRTSomme[i] = 0;
			bRTValeurs[i] = 0;

			bLocalSomme[i] = 0;
			bLocalValeurs[i] = 0;

			bScenariosSomme[i] = 0;
			bScenariosValeurs[i] = 0;

			edgesSomme[i] = 0;
			edgesValeurs[i] = 0;

			trianglesSomme[i] = 0;
			trianglesValeurs[i] = 0;
		}

		VecItems vecItems = generateurItems.vecItems;
		int index = 0;

		index = 0;
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];
				Item itemDensite = new Item("densiteQCN", val);

				for (int k = 0; k < vecItems.size(); k++) {
					Items items = vecItems.elementAt(k);

					// No FC or method filter applies, so every record with the density
					// contributes. Together with the check below, each slot is expected to gather
					// ten values per entry.
					if (items.contientItem(itemDensite)) {
						Item item = items.itemAvecTitre("bOV");
						if (item != null) {
							// Each entry is parsed on its own, and a non-numeric value throws
							// NumberFormatException and stops the report.
							double newVal = Double.valueOf(item.valeur);
							bOVSomme[index] += newVal;
							bOVValeurs[index]++;
						}

						item = items.itemAvecTitre("expectedOV");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							eOVSomme[index] += newVal;
							eOVValeurs[index]++;
						}

						item = items.itemAvecTitre("bNumLoop");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							bLoopSomme[index] += newVal;
							bLoopValeurs[index]++;
						}

						item = items.itemAvecTitre("bNbRestarts");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							bRTSomme[index] += newVal;
							bRTValeurs[index]++;
						}

						item = items.itemAvecTitre("bGlobalLocalMinima");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							bLocalSomme[index] += newVal;
							bLocalValeurs[index]++;
						}

						item = items.itemAvecTitre("bScenariosComputed");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							bScenariosSomme[index] += newVal;
							bScenariosValeurs[index]++;
						}

						item = items.itemAvecTitre("nbEdges");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							edgesSomme[index] += newVal;
							edgesValeurs[index]++;
						}

						item = items.itemAvecTitre("nbTriangles");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							trianglesSomme[index] += newVal;
							trianglesValeurs[index]++;
						}

						item = items.itemAvecTitre("OVfound");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							foundOVSomme[index] += newVal;
							foundOVValeurs[index]++;
						}

						item = items.itemAvecTitre("bTime");
						if (item != null) {
							double newVal = Double.valueOf(item.valeur);
							bTimeSomme[index] += newVal;
							bTimeValeurs[index]++;
						}

					}
				}
				index++;
			}
		}

		index = 0;

		// This second pass only checks counts; printing the table is a third pass, so every
		// warning is emitted before the table starts.
		for (int i = densiteMin; i <= densiteMax; i++) {

			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];

				// Ten values per slot is the count this report checks for. Any other count prints
				// a line on standard error, and the mean is still computed from the values found.
				if (bOVValeurs[index] != 10) {
					System.err.println("# Il manque une best optimal value " + val);
				}

				if (eOVValeurs[index] != 10) {
					System.err.println("# Il manque une exacte optimal value " + val);
				}

				if (bLoopValeurs[index] != 10) {
					System.err.println("# Il manque une valeur bLoop " + val);
				}

				if (bRTValeurs[index] != 10) {
					System.err.println("# Il manque une valeur bRT " + val);
				}

				if (bLocalValeurs[index] != 10) {
					System.err.println("# Il manque une valeur bLocal " + val);
				}

				if (bScenariosValeurs[index] != 10) {
					System.err.println("# Il manque une valeur bScenarios " + val);
				}

				if (edgesValeurs[index] != 10) {
					System.err.println("# Il manque une valeur edges " + val);
				}

				if (trianglesValeurs[index] != 10) {
					System.err.println("# Il manque une valeur triangles " + val);
				}

				if (foundOVValeurs[index] != 10) {
					System.err.println("# Il manque une valeur foundOV " + val);
				}

				if (bTimeValeurs[index] != 10) {
					System.err.println("# Il manque une valeur bTime " + val);
				}

				index++;
			}
		}


		index = 0;
		// At least two fraction digits and at least two integer digits, no grouping: 8.5 prints as
		// 08.50 and 123.456 as 123.456.
		NumberFormat format2 = NumberFormat.getInstance(Locale.ENGLISH);
		format2.setGroupingUsed(false);

		format2.setMinimumFractionDigits(2);
		format2.setMinimumIntegerDigits(2);

		System.out.println("########################################################################");
		System.out.print("#Dens \tAvgOV \tAvgEOV \tAvgLp \tAvgRes \tAvgLoc \tAvgScen \tAvgEdg \tAvgTri");
		System.out.print("\tfoundOV \tperFOV \tAvgTim");
		System.out.println();
		System.out.println("########################################################################");
		for (int i = densiteMin; i <= densiteMax; i++) {
			for (int j = 0; j < 4; j++) {
				String val = i + "" + ajout[j];

				System.out.print(val);

				System.out.print("\t" + (format2.format(bOVSomme[index] / (1.0 * bOVValeurs[index]))));

				System.out.print("\t" + (format2.format(eOVSomme[index] / (1.0 * eOVValeurs[index]))));

				System.out.print("\t" + (format2.format(bLoopSomme[index] / (1.0 * bLoopValeurs[index]))));

				System.out.print("\t" + (format2.format(bRTSomme[index] / (1.0 * bRTValeurs[index]))));

				System.out.print("\t" + (format2.format(bLocalSomme[index] / (1.0 * bLocalValeurs[index]))));

				System.out.print("\t" + (format2.format(bScenariosSomme[index] / (1.0 * bScenariosValeurs[index]))));

				System.out.print("\t" + (format2.format(edgesSomme[index] / (1.0 * edgesValeurs[index]))));

				System.out.print("\t" + (format2.format(trianglesSomme[index] / (1.0 * trianglesValeurs[index]))));

				// OVfound is printed as its sum, and the next column turns it into a percentage of
				// the records that carried it: a sum of 7 over 10 records gives 70.00.
				System.out.print("\t" + (format2.format(foundOVSomme[index])));

				// foundOVSomme is a double, so the division is floating point even though the
				// count is an int. A count of zero gives Infinity or NaN rather than an exception.
				System.out.print("\t\t" + (format2.format(foundOVSomme[index] * 100 / foundOVValeurs[index])));

				System.out.print("\t" + (format2.format(bTimeSomme[index] / (1.0 * bTimeValeurs[index]))));

				System.out.println();

				index++;
			}
		}
		System.out.println("########################################################################");
	}

	/**
	 * Loads one result set per folder with the same method and solver and hands them all to
	 * traitementCBis with the fixed density bounds 8 and 14.
	 */
	public static void traitementC(String methode, String solveur, String[] dossier) {
		GenerateurStat[] generateurStat = new GenerateurStat[dossier.length];

		for (int i = 0; i < dossier.length; i++) {
			generateurStat[i] = new GenerateurStat(methode, solveur, dossier[i]);
		}

		traitementCBis(8, 14, generateurStat);
	}

	/**
	 * Compares the bOV value of every record in the first result set with the records that share
	 * its Fichier in all other sets. A file counts as different when at least one other record
	 * with the same name has a different bOV string, and a file absent from the other sets counts
	 * as equal. Each differing file is printed in the form fi.add("name");, the form of the fi
	 * list in main, and the total comes last. Every record in every set needs Fichier and bOV,
	 * which are read without null tests.
	 */
	public static void traitementCBis(int densiteMin, int densiteMax, GenerateurStat[] generateurs) {
		VecItems[] vecItems = new VecItems[generateurs.length];

		for (int i = 0; i < generateurs.length; i++) {
			vecItems[i] = generateurs[i].generateurItems.vecItems;
		}

		VecItems vecItems0 = vecItems[0];

		// The record count of the first set is also the number of outer iterations.
		System.out.println("==== Nombre de fichiers à traiter :" + vecItems0.size());


		int nbFichiersDifferents = 0;
		for (int k = 0; k < vecItems0.size(); k++) {
			Items items = vecItems0.elementAt(k);
			Item nomFichierItem = items.itemAvecTitre("Fichier");
			Item itemOV = items.itemAvecTitre("bOV");

			String nomFichier = nomFichierItem.valeur;
			String OV = itemOV.valeur;

			boolean ok = true;

			// Starts at 1, because set 0 is the reference being compared.
			for (int j = 1; j < vecItems.length; j++) {
				VecItems vecI = vecItems[j];
				for (int u = 0; u < vecI.size(); u++) {
					Items itemsU = vecI.elementAt(u);

					Item nomFichierItemU = itemsU.itemAvecTitre("Fichier");
					Item itemOVU = itemsU.itemAvecTitre("bOV");

					String nomFichierU = nomFichierItemU.valeur;
					String OVU = itemOVU.valeur;

					// The comparison is on the raw strings, so 5 and 5.0 count as different
					// values.
					if (nomFichierU.equals(nomFichier)) {
						if (!OVU.equals(OV)) {
							ok = false;
						}
					}
				}
			}

			if (!ok) {
				nbFichiersDifferents++;
				System.out.println("fi.add(\"" + nomFichier + "\");");
			}

		}

		System.out.println("nbFichiersDifferents=>" + nbFichiersDifferents);

	}
	
	/**
	 * Loads one result set, prints the method label, and prints the per-density statistics table
	 * for densities 8 to 14.
	 */
	public static void traitementA(String methode, String solveur, String dossier) {
		GenerateurStat generateurStat = new GenerateurStat(methode, solveur, dossier);
		System.out.println(methode);
		generateurStat.afficheStatsParDensite(8, 14);
	}
	
	/**
	 * Prints the number of entries in generateurItems.TIMES, then each entry parsed as a double,
	 * then the largest. maxD starts at 0, so with no entries, or only non-positive ones, the
	 * printed maximum is 0.0. A non-numeric entry throws NumberFormatException.
	 */
	public static void traitementD(String methode, String solveur, String dossier) {
		GenerateurStat generateurStat = new GenerateurStat(methode, solveur, dossier);
		Vector<String> TIMES = generateurStat.generateurItems.TIMES;
		System.out.println(TIMES.size()+"***");
		double maxD = 0;
		for (int i=0; i<TIMES.size(); i++) {
			double d = Double.parseDouble(TIMES.elementAt(i));
			System.out.println(d);
			if (d > maxD) {
				maxD = d;
			}
		}
		
		System.out.println(">>"+maxD);
	}
	
	/**
	 * Same as traitementA, but the result set is built with the given file list passed on to
	 * generation.
	 */
	public static void traitementB(String methode, String solveur, String dossier, Vector<String> fichiersI) {
		GenerateurStat generateurStat = new GenerateurStat(methode, solveur, dossier, fichiersI);
		System.out.println(methode);
		generateurStat.afficheStatsParDensite(8, 14);
	}

	/**
	 * Builds four hard-coded file-name lists and prints their sizes, then prints shell removal
	 * commands for the union of lists 1 and 4. It computes the names shared by all four lists,
	 * builds the list fi, and finally runs traitementA on one result folder; only that last call
	 * reads result data.
	 */
	public static void main(String[] args) {

		Vector<String> fichiersInterdits1 = new Vector<String>();
		// fichiersInterdits is a reusable alias. Each block below first points it at a fresh
		// vector and then fills that vector, so the adds land in fichiersInterdits1, 2, 3 and 4 in
		// turn.
		Vector<String> fichiersInterdits = fichiersInterdits1;
		fichiersInterdits.add("N20-L6.5-D10.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-010.res");
		// Prints the size of the list just filled, a direct check on the hard-coded block above.
		System.out.println(fichiersInterdits1.size());

		Vector<String> fichiersInterdits2 = new Vector<String>();
		// Re-points the alias at a new vector; fichiersInterdits1 keeps its contents.
		fichiersInterdits = fichiersInterdits2;
		fichiersInterdits.add("N20-L6.5-D10.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-010.res");
		System.out.println(fichiersInterdits2.size());

		Vector<String> fichiersInterdits3 = new Vector<String>();
		// Re-points the alias once more, leaving lists 1 and 2 untouched.
		fichiersInterdits = fichiersInterdits3;
		fichiersInterdits.add("N20-L6.5-D10.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-010.res");
		System.out.println(fichiersInterdits3.size());

		Vector<String> fichiersInterdits4 = new Vector<String>();
		// Last re-pointing of the alias; the adds below fill fichiersInterdits4.
		fichiersInterdits = fichiersInterdits4;
		fichiersInterdits.add("N20-L6.5-D10.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D10.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D10.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D10.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.00-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D11.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D11.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.00-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D12.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D12.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D12.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D13.75-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-003.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.50-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D14.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.00-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.25-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-006.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D8.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-002.res");
		fichiersInterdits.add("N20-L6.5-D9.00-IA-007.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.25-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-005.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.50-IA-010.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-001.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-004.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-008.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-009.res");
		fichiersInterdits.add("N20-L6.5-D9.75-IA-010.res");
		System.out.println(fichiersInterdits4.size());

		Vector<String> fichiersInterdits14 = new Vector<String>();
		// addAll keeps duplicates, so a name present in both lists appears twice and its removal
		// command is printed twice.
		fichiersInterdits14.addAll(fichiersInterdits1);
		fichiersInterdits14.addAll(fichiersInterdits4);
		System.out.println(fichiersInterdits14.size());
		System.out.println(fichiersInterdits14.size());
		// Drops the last four characters, the .res extension of these names, and appends a shell
		// wildcard, so a name abc.res prints as the line rm abc*. A name shorter than four
		// characters would make substring throw.
		for (int i = 0; i < fichiersInterdits14.size(); i++) {
			System.out.println("rm " + fichiersInterdits14.elementAt(i).substring(0, fichiersInterdits14.elementAt(i).length() - 4) + "*");
		}

		Vector<String> fichiersInterdits1234 = new Vector<String>();
		// Plain concatenation of the four lists, duplicates included, so its size is the sum of
		// the four sizes.
		fichiersInterdits1234.addAll(fichiersInterdits1);
		fichiersInterdits1234.addAll(fichiersInterdits2);
		fichiersInterdits1234.addAll(fichiersInterdits3);
		fichiersInterdits1234.addAll(fichiersInterdits4);
		System.out.println(fichiersInterdits1234.size());

		// fichiers presents dans les quatre listes (sans doublon)
		Vector<String> fichiersInterdits1234manquant = new Vector<String>();
		// Vector.contains is a linear scan, so this loop is quadratic in the combined size. The
		// check against the result list keeps a shared name once, even though the concatenation
		// holds it four times.
		for (int i = 0; i < fichiersInterdits1234.size(); i++) {
			String fichier = fichiersInterdits1234.elementAt(i);
			boolean b1 = fichiersInterdits1.contains(fichier);
			boolean b2 = fichiersInterdits2.contains(fichier);
			boolean b3 = fichiersInterdits3.contains(fichier);
			boolean b4 = fichiersInterdits4.contains(fichier);
			boolean b5 = fichiersInterdits1234manquant.contains(fichier);
			if (b1 && b2 && b3 && b4 && !b5) {
				fichiersInterdits1234manquant.add(fichier);
			}
		}
		System.out.println(fichiersInterdits1234manquant.size());
		System.out.println("**************");

		String[] dossiers = {"/Users/utilisateur/QLS2016/ARCHIVES_RESULTATS/4000/tempRes",
				"/Users/utilisateur/QLS2016/ARCHIVES_RESULTATS/4000/tempRes4"};

		// Names in the same fi.add form that traitementCBis prints for files whose bOV differs
		// between result sets.
		Vector<String> fi = new Vector<String>();
		fi.add("N20-L6.5-D10.00-IA-008.res");
		fi.add("N20-L6.5-D10.00-IA-010.res");
		fi.add("N20-L6.5-D10.25-IA-004.res");
		fi.add("N20-L6.5-D10.50-IA-006.res");
		fi.add("N20-L6.5-D10.75-IA-004.res");
		fi.add("N20-L6.5-D10.75-IA-010.res");
		fi.add("N20-L6.5-D11.00-IA-004.res");
		fi.add("N20-L6.5-D11.00-IA-008.res");
		fi.add("N20-L6.5-D11.25-IA-002.res");
		fi.add("N20-L6.5-D11.25-IA-004.res");
		fi.add("N20-L6.5-D11.50-IA-001.res");
		fi.add("N20-L6.5-D11.50-IA-006.res");
		fi.add("N20-L6.5-D11.50-IA-008.res");
		fi.add("N20-L6.5-D11.75-IA-004.res");
		fi.add("N20-L6.5-D11.75-IA-006.res");
		fi.add("N20-L6.5-D12.00-IA-003.res");
		fi.add("N20-L6.5-D12.00-IA-008.res");
		fi.add("N20-L6.5-D12.00-IA-009.res");
		fi.add("N20-L6.5-D12.25-IA-008.res");
		fi.add("N20-L6.5-D12.25-IA-009.res");
		fi.add("N20-L6.5-D12.25-IA-010.res");
		fi.add("N20-L6.5-D12.50-IA-002.res");
		fi.add("N20-L6.5-D12.50-IA-003.res");
		fi.add("N20-L6.5-D12.50-IA-004.res");
		fi.add("N20-L6.5-D12.75-IA-001.res");
		fi.add("N20-L6.5-D12.75-IA-002.res");
		fi.add("N20-L6.5-D12.75-IA-010.res");
		fi.add("N20-L6.5-D13.00-IA-004.res");
		fi.add("N20-L6.5-D13.00-IA-008.res");
		fi.add("N20-L6.5-D13.25-IA-003.res");
		fi.add("N20-L6.5-D13.25-IA-006.res");
		fi.add("N20-L6.5-D13.25-IA-007.res");
		fi.add("N20-L6.5-D13.25-IA-008.res");
		fi.add("N20-L6.5-D13.50-IA-005.res");
		fi.add("N20-L6.5-D13.50-IA-007.res");
		fi.add("N20-L6.5-D13.50-IA-008.res");
		fi.add("N20-L6.5-D13.50-IA-009.res");
		fi.add("N20-L6.5-D13.75-IA-002.res");
		fi.add("N20-L6.5-D13.75-IA-003.res");
		fi.add("N20-L6.5-D13.75-IA-005.res");
		fi.add("N20-L6.5-D13.75-IA-006.res");
		fi.add("N20-L6.5-D13.75-IA-009.res");
		fi.add("N20-L6.5-D14.00-IA-002.res");
		fi.add("N20-L6.5-D14.00-IA-003.res");
		fi.add("N20-L6.5-D14.00-IA-010.res");
		fi.add("N20-L6.5-D14.25-IA-001.res");
		fi.add("N20-L6.5-D14.25-IA-002.res");
		fi.add("N20-L6.5-D14.25-IA-006.res");
		fi.add("N20-L6.5-D14.25-IA-007.res");
		fi.add("N20-L6.5-D14.50-IA-003.res");
		fi.add("N20-L6.5-D14.50-IA-009.res");
		fi.add("N20-L6.5-D14.75-IA-004.res");
		fi.add("N20-L6.5-D14.75-IA-008.res");
		fi.add("N20-L6.5-D14.75-IA-009.res");
		fi.add("N20-L6.5-D14.75-IA-010.res");
		fi.add("N20-L6.5-D8.00-IA-007.res");
		fi.add("N20-L6.5-D8.00-IA-008.res");
		fi.add("N20-L6.5-D8.25-IA-008.res");
		fi.add("N20-L6.5-D8.50-IA-006.res");
		fi.add("N20-L6.5-D8.75-IA-005.res");
		fi.add("N20-L6.5-D8.75-IA-006.res");
		fi.add("N20-L6.5-D8.75-IA-008.res");
		fi.add("N20-L6.5-D9.00-IA-001.res");
		fi.add("N20-L6.5-D9.00-IA-002.res");
		fi.add("N20-L6.5-D9.00-IA-007.res");
		fi.add("N20-L6.5-D9.50-IA-001.res");
		fi.add("N20-L6.5-D9.50-IA-005.res");
		fi.add("N20-L6.5-D9.50-IA-007.res");
		fi.add("N20-L6.5-D9.50-IA-009.res");
		fi.add("N20-L6.5-D9.75-IA-001.res");
		fi.add("N20-L6.5-D9.75-IA-008.res");
		fi.add("N20-L6.5-D9.75-IA-009.res");
		System.out.println("Taille : " + fi.size());

		// The only step of main that reads result data: it loads one folder with the given method
		// label and QLS1 as solver, and prints its per-density statistics for densities 8 to 14.
		traitementA("#L4000WnRyTy.data", "QLS1", "/Users/utilisateur/QLS2016/ARCHIVES_RESULTATS/48000/tempResAll");

	}

}
