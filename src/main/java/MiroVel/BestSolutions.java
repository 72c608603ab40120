/*
 * Keeps every solution that ties for the lowest alpha seen so far and rejects any that is in the
 * given tabu list or already held. A strictly lower alpha discards the held solutions. Callers
 * fill it through insertNewSolution, pick an index with one of the select methods, and fetch the
 * solution with elementAt.
 */
package MiroVel;

import java.util.Vector;

public class BestSolutions {
	
	public boolean DEBUG=true;
	
	private Vector<int[][]> solutions;
	private int alpha;
	
	public BestSolutions() {
		solutions=new Vector<int[][]>();
		// MAX_VALUE makes the first insertion with any smaller alpha succeed.
		alpha=Integer.MAX_VALUE;
	}
	
	public int insertNewSolution(int[][] solution, int alphaSolution, boolean [][] triangulatedGraph, Solutions solutionsTabu) {
		// A strictly better alpha starts a fresh list, so no duplicate check against the held
		// solutions is needed in this branch.
		if (this.alpha>alphaSolution && ! solutionsTabu.belongs(solution,triangulatedGraph)){
			
			solutions=new Vector<int[][]>();
			solutions.add(solution);
			alpha=alphaSolution;
			return 1;
		}
		// With an equal alpha the solution is appended only if it is neither tabu nor already
		// held; the method returns 1 when it stores the solution and 0 otherwise.
		if (this.alpha==alphaSolution && ! solutionsTabu.belongs(solution,triangulatedGraph) && ! belongs(solution,triangulatedGraph)){
			solutions.add(solution);
			return 1;
		}
		return 0;
	}
	
	public int size() {
		return solutions.size();
	}
	
	public int getAlpha(){
		return alpha;
	}
	
	public int[][] elementAt(int index){
		return solutions.elementAt(index);
	}
	
	public boolean belongs(int[][] solution, boolean [][] triangulatedGraph){
		for (int i=0;i<solutions.size();i++){
			if (Util.sameSolutions(solution, solutions.elementAt(i),triangulatedGraph)){
				return true;
			}
		}
		return false;
	}
	
	public int selectNewSolution(int[][] currentSolution, boolean [][] triangulatedGraph, Solutions listTabu){
		// Scanning starts at a random offset and wraps around, e.g. with size 4 and plus 2 it
		// tries indexes 2, 3, 0, 1. It returns -1 when every held solution is tabu.
		int plus=Util.generateurAleatoire.nextInt(solutions.size());
		for (int i=0; i<solutions.size(); i++){
			int [][] solution=solutions.elementAt((i+plus)%solutions.size()); 
			if (!listTabu.belongs(solution,triangulatedGraph)){
				return (i+plus)%solutions.size();
			}
		}
		return -1;
	}
	
	public int selectBestSolution(int[][] currentSolution, boolean [][] triangulatedGraph){
		if (solutions.size()!=0){
			return 0;			
		}
		return -1;
	}
	
	public int selectBestSolutionW(int[][] qcn, int[][] currentSolution, boolean [][] triangulatedGraph, int[][] weightMatrix){
		if (solutions.size()!=0){
			return Util.generateurAleatoireVoisins.nextInt(solutions.size());
		}
		return -1;
	}
	
	public int selectBestSolution(int[][] qcn, int[][] currentSolution, boolean [][] triangulatedGraph, int[][] weightMatrix){
		//returns the index in solutions to choose
		if (solutions.size()==0){
			return -1;
		}else{
			// Keeps the index with the lowest Util.weightFromWeightMatrix value; the strict <
			// makes the earliest index win on ties.
			long weightSelected=Util.weightFromWeightMatrix(weightMatrix, qcn, solutions.elementAt(0), triangulatedGraph);
			int indexSelected=0;
			for (int i=1; i<solutions.size();i++){
				int [][] candidate=solutions.elementAt(i);
				long weight=Util.weightFromWeightMatrix(weightMatrix, qcn, candidate, triangulatedGraph);
				if (weight<weightSelected){
					weightSelected=weight;
					indexSelected=i;
				}
			}
			return indexSelected;
		}
	}
	
	
}
