/*
 * Holds an unbounded list of visited scenarios used as a tabu list. Membership is a linear
 * Util.sameSolutions scan, and insertNewSolution adds without checking, so callers test belongs
 * first. selectTabuSolution returns a random index, or -1 when the list is empty.
 */
package MiroVel;

import java.util.Vector;

public class Solutions {
	
	public boolean DEBUG=true;
	
	private Vector<int[][]> solutions;
	
	public Solutions() {
		solutions=new Vector<int[][]>();
	}
	
	public int insertNewSolution(int[][] solution){
		solutions.add(solution);
		return 1;
	}

	
	public int insertNewSolutions(Solutions solutions){
		for (int i=0;i<solutions.size();i++){
			this.solutions.add(solutions.elementAt(i));
		}
		// Returns the number of scenarios in the argument, all of which are appended even if
		// already present.
		return solutions.size();
	}
	
	public int selectBestSolution(){
		if (size()>0){
			return 0;
		}
		return -1;
	}
	
	public int selectTabuSolution(int[][] currentSolution, boolean [][] triangulatedGraph){
		if (size()>0){
			return Util.generateurAleatoire.nextInt(size());
		}
		return -1;
	}
	
	public int size(){
		return solutions.size();
	}
	
	public int [][] elementAt(int index){
		return solutions.elementAt(index);
	}

	public int[][] remove(int index) {
		return solutions.remove(index);
	}
	
	public boolean belongs(int[][] solution, boolean [][] triangulatedGraph) {
		for (int i=0;i<solutions.size();i++){
			if (Util.sameSolutions(solution, solutions.elementAt(i),triangulatedGraph)){
				return true;
			}
		}
		return false;
	}
	
}
