/*
 * Runs a restarting local search over scenarios of a qualitative constraint network, lowering the
 * Objective value and returning the best scenario met. Each restart draws a random start through
 * ApproximatingMethodRandom. Each move frees one variable's constraints at a time, re-solves them
 * in computeBestNeighboursAux, and keeps the lowest-valued results in a BestSolutions, then moves
 * to the least-weighted of them. Visited scenarios go into a per-restart Solutions tabu list,
 * which neighbours must avoid and which supplies jump targets after repeated non-improvement.
 */
package MiroVel;

import selmeTor.ApproximatingMethod;
import selmeTor.ApproximatingMethodRandom;

import core.graph.Graph;
import core.qualitative.AlgebraicClosureMat;
import core.qualitative.BaseRelations;
import core.qualitative.QConstraintsSet;
import core.qualitative.QOperations;

import progs.QLS;

public class LSAIMSA16 extends LSM {

	protected int[][] firstSolution;
	protected int[][] qcn;
	protected boolean[][] triangulatedGraph;
	protected QOperations operations;
	private int[][] bestSolution;
	/**
	 * This value only means something once bestSolution is non-null; search tests for null first,
	 * so the initial -1 is never compared.
	 */
	private int alphaBestSolution;
	private int maxConsideredNeighboursByVar;
	private int maxConsideredBestNeighbours;
	/**
	 * Counts the leaves found for the variable currently being freed; it is reset per variable and
	 * capped by maxConsideredNeighboursByVar.
	 */
	private int computedNeighbours;
	private int nbVars;
	private Objective objectiveFunction;
	private AlgebraicClosureMat algebraicClosure;
	private Solutions solutionsTabu;
	private int localMinimumTrigger;
	private int maxLoops;
	private BaseRelations baseRelations;
	private int universalRelation;
	private long timeout;
	private int expectedOV;
	private long scenariosComputed;
	private QConstraintsSet initialQCN;
	private Graph triangulation;
	private boolean weightsUsing;// true : weights are used to choose among the best neighbours.
	private int restartsThreshold;
	private String nameOfQCN;
	private boolean special;

	public LSAIMSA16(QConstraintsSet qcn, Graph triangulatedGraph, QOperations operations, int maxCandidates,
			int localMinimumTrigger, int maxLoops, long timeout, int expectedOV, boolean weightsUsing,
			int restartsThreshold, boolean special) {
		nameOfQCN = qcn.getName();
		this.weightsUsing = weightsUsing;
		this.restartsThreshold = restartsThreshold;
		initialQCN = qcn;
		triangulation = triangulatedGraph;
		this.firstSolution = null;
		this.triangulatedGraph = triangulatedGraph.edgesMat();
		this.qcn = qcn.constraintsMat();
		this.operations = operations;
		this.bestSolution = null;
		this.alphaBestSolution = -1;
		this.maxConsideredBestNeighbours = 1;
		this.objectiveFunction = new Objective();
		this.algebraicClosure = new AlgebraicClosureMat(operations);
		// The +1 is needed because matrices are indexed from 0 to the maximum variable index. When
		// maxCandidates < nbVars the division below gives 0, and every computeBestNeighboursAux
		// call then returns at once.
		this.nbVars = qcn.getMaxIndexVariable() + 1;
		// For example : maxCandidates==500 and nbVars==10 returns maxConsideredNeighboursByVar==50
		// because we consider at most maxCandidates neighbours
		this.maxConsideredNeighboursByVar = maxCandidates / nbVars;
		this.maxLoops = maxLoops;
		this.solutionsTabu = new Solutions();
		this.localMinimumTrigger = localMinimumTrigger;
		this.baseRelations = qcn.getBaseRelations();
		this.universalRelation = baseRelations.getUniversalRelation();
		this.timeout = timeout;// in sec (3600 for 1h for example)
		this.expectedOV = expectedOV;
		this.scenariosComputed = 0;
		this.special = special;
	}

	/**
	 * The do-while runs one restart per pass and the inner while makes one move per pass. numLoop
	 * counts moves across all restarts against maxLoops, and the best scenario and its statistics
	 * persist across restarts.
	 */
	@Override
	public int[][] search() {
		int[][] currentSolution;
		int objectivePreviousSolution;
		int numLoop = 1;

		int globalLocalMinima = 0;
		int localMinimumCount;
		int nbLocalMinima=0;
		int nbRestarts = 0;
		boolean timeoutR = false;

		int bestObjectiveSolution=-1;
		int bestNbLoop=-1;
		int bestNbRestarts=-1;
		long bestScenariosComputed=-1;
		double bestTime=-1.0d;
		int bestGlobalLocalMinima=-1;
		
		do {

			// Each restart begins with a fresh start scenario, a new weight matrix, zeroed local
			// counters and an empty tabu list.
			ApproximatingMethod generatorSolution = new ApproximatingMethodRandom();
			QConstraintsSet startSolution = generatorSolution.approximateSolution(initialQCN, triangulation, operations);
			currentSolution = startSolution.constraintsMat();
			int[][] weightMatrix = Util.newWeightMatrix(nbVars, triangulatedGraph);
			localMinimumCount = 0;
			if (this.DEBUG)
				Util.printNoUniversal(currentSolution, baseRelations, System.out, triangulatedGraph);

			objectivePreviousSolution = Integer.MAX_VALUE;
			nbLocalMinima=0;
			solutionsTabu = new Solutions();
			// The inner loop also ends when no neighbour survived (currentSolution is null). The
			// outer loop then starts another restart without counting it in nbRestarts.
			while (currentSolution != null && numLoop <= maxLoops && timeoutR == false) {
				if (this.DEBUG) {
					System.out.println("c ===============================================");
					System.out.println("c #Loop : " + numLoop);
					System.out.println("c ===============================================");
				}
				numLoop++;
				if (this.DEBUG) {
					System.out.println("D # solutions Tabu : " + solutionsTabu.size());
					System.out.println("D alphaBestSolution : " + alphaBestSolution);
					System.out.println("D previous alpha Solution : " + objectivePreviousSolution);
					System.out.println("D localMinimumCount : " + localMinimumCount);
				}
				// Recording the scenario makes later neighbour sets reject it and makes it a
				// possible local-minimum jump target; the belongs check keeps duplicates out.
				if (solutionsTabu.belongs(currentSolution, triangulatedGraph) == false) {
					solutionsTabu.insertNewSolution(currentSolution);
				}
				if (weightsUsing) {
					// The weights gathered from visited scenarios feed the tie-break in
					// selectBestSolution below; when weightsUsing is false the matrix stays as
					// created.
					Util.incWeightMatrix(weightMatrix, qcn, currentSolution, triangulatedGraph);
				}
				int objectiveSolution = objectiveFunction.objectiveValue(qcn, currentSolution, triangulatedGraph,
						operations);
				if (this.DEBUG) {
					System.out.println("D " + "Alpha Solution : " + objectiveSolution);
				}
				if (bestSolution == null || objectiveSolution < alphaBestSolution) {
					alphaBestSolution = objectiveSolution;
					bestSolution = currentSolution;
					bestObjectiveSolution=objectiveSolution;
					bestNbLoop=numLoop;
					bestNbRestarts=nbRestarts;
					bestScenariosComputed=scenariosComputed;
					bestGlobalLocalMinima=globalLocalMinima;
					bestTime=QLS.thread.getCurrentThreadCpuTime()/(1000.0d*1000.0d*1000.0d);
					if (QLS.levelInt>0){
						System.out.println("c =======================================================");
						System.out.println("c New Optimal Alpha Found : " + objectiveSolution);
						
						System.out.println("c numLoop : " + numLoop);
						System.out.println("c globalLocalMinima : " + globalLocalMinima);
						System.out.println("c nbRestarts : " + nbRestarts);
						System.out.println("c scenariosComputed : " + scenariosComputed);
						System.out.println("c time(s) : " + bestTime);
						
						if (special){
							System.out.println("SPECIALBEST " + getDensityQCN(nameOfQCN) + " " + getNumQCN(nameOfQCN) + " "
									+ bestObjectiveSolution + " " + bestNbLoop + " " + bestNbRestarts + " " + bestScenariosComputed
									+ " " + bestGlobalLocalMinima + " " + bestTime);
						}
					}
				}
				if (this.DEBUG) {
					System.out.println("c Best Alpha : " + alphaBestSolution);
				}
				if (alphaBestSolution == expectedOV) {
					System.out.println("c Optimal Alpha Found !");
					if(special){
						System.out.println("SPECIALFOUND " + getDensityQCN(nameOfQCN) + " " + getNumQCN(nameOfQCN) + " "
							+ bestObjectiveSolution + " " + bestNbLoop + " " + bestNbRestarts + " " + bestScenariosComputed
							+ " " + bestGlobalLocalMinima + " " + bestTime);
					}
					return bestSolution;
				}
				// Counts consecutive moves that did not lower the value. For example, values 5, 5,
				// 6 give counts 0, 1, 2, and a drop resets the count to 0.
				if (objectiveSolution >= objectivePreviousSolution) {
					localMinimumCount++;
				} else {
					localMinimumCount = 0;
				}
				objectivePreviousSolution = objectiveSolution;
				int[][] newSolutionLM = null;
				// After localMinimumTrigger such moves, the search jumps to a random scenario from
				// the tabu list, which can be the current one, instead of moving to a neighbour.
				if (localMinimumCount==localMinimumTrigger) {

					localMinimumCount = 0;
					nbLocalMinima++;
					globalLocalMinima++;
					
					if (QLS.levelInt > 0) {
						System.out.println("c Local Minima reached ! : " + globalLocalMinima);
					}
					int i = solutionsTabu.selectTabuSolution(currentSolution, triangulatedGraph);
					if (i !=-1) {
						newSolutionLM = solutionsTabu.elementAt(i);
					}

				}

				// Reaching restartsThreshold local minima within one restart ends it. The break
				// leaves the inner loop, and the do-while then draws a new random start.
				if (nbLocalMinima == restartsThreshold) {
					nbRestarts++;
					if (QLS.levelInt > 0) {
						System.out.println("c Restart ! : " + nbRestarts);
					}
					break;
				}
					if (newSolutionLM == null) {

						// Among the lowest-valued non-tabu neighbours, the one with the least
						// weight is taken; -1 means none survived, which ends this restart.
						BestSolutions bestNeighbours = computeBestNeighbours(currentSolution);
						int indexBestSolution = bestNeighbours.selectBestSolution(qcn, currentSolution, triangulatedGraph,
								weightMatrix);
						if (indexBestSolution == -1) {
							currentSolution = null;
						} else {
							currentSolution = bestNeighbours.elementAt(indexBestSolution);
						}

					} else {
						currentSolution = newSolutionLM;
					}
				// CPU time in whole seconds is checked after every move; a timeout also stops the
				// outer loop.
				long duration = QLS.thread.getCurrentThreadCpuTime() / (1000 * 1000 * 1000);
				if (duration > timeout) {
					if (QLS.levelInt > 0) {
						System.out.println("c Timeout !");
					}
					timeoutR = true;
				}

			}
		} while (numLoop <= maxLoops && timeoutR == false);
		if (QLS.levelInt > 0) {
			System.out.println("c =======================================================");
		}

		if (special) {
			System.out.println("SPECIALEND " + getDensityQCN(nameOfQCN) + " " + getNumQCN(nameOfQCN) + " "
					+ bestObjectiveSolution + " " + bestNbLoop + " " + bestNbRestarts + " " + bestScenariosComputed
					+ " " + bestGlobalLocalMinima + " " + bestTime);
		}
		return bestSolution;
	}

	/**
	 * Parses the text between the first "D" and "-IA" in the network name, e.g. "N20D4.5-IA-3"
	 * gives 4.5.
	 */
	private double getDensityQCN(String nameQCN) {
		int posD = nameQCN.indexOf("D");
		int posIA = nameQCN.indexOf("-IA");

		return Double.parseDouble(nameQCN.substring(posD + 1, posIA));
	}

	/**
	 * Parses the text after "-IA-", e.g. "N20D4.5-IA-3" gives 3.
	 */
	private int getNumQCN(String nameQCN) {
		int posIA = nameQCN.indexOf("-IA-");

		return Integer.parseInt(nameQCN.substring(posIA + 4));
	}

	/**
	 * For each variable, in the order from Util.orderVar3, resets that variable's constraints on a
	 * copy to the universal relation and enumerates completions into one shared BestSolutions.
	 * Because the set is shared, its alpha bound prunes later variables as well.
	 */
	private BestSolutions computeBestNeighbours(int[][] solution) {
		BestSolutions neighbours = new BestSolutions();
		int totalComputedNeighbours = 0;
		int[] varsOrdered=Util.orderVar3(qcn,solution,triangulatedGraph, baseRelations);

		// Just for 1x1 neighbours
		for (int i = 0; i < varsOrdered.length; i++) {
			int variable = varsOrdered[i];
			computedNeighbours = 0;
			int[][] solutionAux = Util.copy(solution, triangulatedGraph);
			Util.removeConstraintsVar(solutionAux, triangulatedGraph, (short) variable, universalRelation);
			computeBestNeighboursAux(solutionAux, neighbours);

			totalComputedNeighbours += computedNeighbours;
			scenariosComputed += computedNeighbours;

		}

		if (this.DEBUG) {
			System.out.println("D Enumerated Neighbours : " + totalComputedNeighbours);
			System.out.println("D Best Neighbours : " + neighbours.size());
		}
		return neighbours;
	}

	/**
	 * Works depth first: it picks a constraint that still has several base relations, tries one
	 * base relation and then the remainder, and closes the network after each choice. A network
	 * with no such constraint is a leaf and is offered to neighbours. A branch is cut once the
	 * per-variable cap is met or its value already exceeds the best value held.
	 */
	private void computeBestNeighboursAux(int[][] solutionAux, BestSolutions neighbours) {
		int alpha = objectiveFunction.objectiveValue(qcn, solutionAux, triangulatedGraph, operations);
		if (computedNeighbours == maxConsideredNeighboursByVar || alpha > neighbours.getAlpha()) {
			return;
		}
		int[] c = selectConstraintNonSingleton(solutionAux);
		if (c == null) {
			neighbours.insertNewSolution(solutionAux, alpha, triangulatedGraph, solutionsTabu);
			computedNeighbours++;
		} else {
			// branch on one base relation of the constraint and on the rest of it
			int baseRelation = selectBaseRelation(solutionAux, c[0], c[1]);
			// Takes the remaining bits of the constraint, e.g. relation 0b0110 with base 0b0010
			// gives 0b0100, so the two branches split the relation without overlap.
			int compBaseRelation = (solutionAux[c[0]][c[1]] & ~baseRelation);

			// The copy is taken before the assignment so the second branch starts from the state
			// before branching, because the first branch changes solutionAux in place.
			int[][] solutionCopy = Util.copy(solutionAux, triangulatedGraph);
			solutionAux[c[0]][c[1]] = baseRelation;
			algebraicClosure.close(solutionAux, triangulatedGraph);
			computeBestNeighboursAux(solutionAux, neighbours);
			solutionCopy[c[0]][c[1]] = compBaseRelation;

			algebraicClosure.close(solutionCopy, triangulatedGraph);
			computeBestNeighboursAux(solutionCopy, neighbours);
		}

	}

	/**
	 * Returns the first base relation of the current constraint that also lies in the original
	 * network's constraint (the field, which the parameter shadows), or else the first base
	 * relation.
	 */
	private int selectBaseRelation(int[][] qcn, int row, int column) {
		// select the first non empty intersection
		int rel = qcn[row][column];
		int[] rels = baseRelations.getRelations(rel);
		for (int i = 0; i < rels.length; i++) {
			if ((rels[i] & this.qcn[row][column]) != 0) {// non empty intersection
				return rels[i];
			}
		}
		return rels[0];

	}

	/**
	 * Scans the upper triangle of triangulated edges for constraints with more than one base
	 * relation. It returns at once the first one that partly overlaps the original constraint:
	 * original 0b0011 and current 0b0110 share 0b0010 and still hold 0b0100. Otherwise it returns
	 * the first such edge, or null when every constraint is a singleton.
	 */
	private int[] selectConstraintNonSingleton(int[][] qcn) {
		int[] pair = null;
		for (int row = 0; row < nbVars; row++) {
			for (int column = row + 1; column < nbVars; column++) {
				if (triangulatedGraph[row][column] && baseRelations.getSizeRelation(qcn[row][column]) > 1) {
					if (pair == null) {
						pair = new int[2];
						pair[0] = row;
						pair[1] = column;
					}
					int relInt = this.qcn[row][column] & qcn[row][column];
					if (relInt != 0 && (~relInt & qcn[row][column]) != 0) {
						return new int[] { row, column };
					}
				}
			}
		}
		return pair;
	}

}
