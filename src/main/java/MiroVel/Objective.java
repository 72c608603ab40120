/*
 * Scores scenarios by delegating to Util counts over the triangulated edges; the second overload
 * restricts the count to one variable. The search treats lower values as better.
 */
package MiroVel;

import core.qualitative.QOperations;

public class Objective {
	
	public int objectiveValue(int[][] qcn, int[][] solution, boolean[][] triangulatedGraph, QOperations operations){
		return Util.nbEmptyIntersectionConstraints(qcn,solution,triangulatedGraph);
	}
	
	public int objectiveValue(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph, QOperations operations, short var){
		return Util.nbNotIncludedConstraintsVar(qcn, qcn2, triangulatedGraph, var);
	}

}
