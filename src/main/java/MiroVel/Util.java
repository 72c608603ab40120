/*
 * Static helpers that compare, copy, order and print qualitative constraint networks stored as
 * square int matrices whose entries are relation bitmasks. Every routine reads only the upper
 * triangle (row index below column index) and only the pairs marked true in the boolean graph
 * matrix, so both inputs must share that layout and size. The per-variable count of empty
 * intersections drives the two sorting orders. The weight-matrix helpers keep per-pair counters
 * across calls, and those counters are later summed for a new pair of networks.
 */
package MiroVel;

import core.qualitative.BaseRelations;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Random;
import java.util.Vector;

public class Util {
    /**
     * Both generators are seeded with 0, so the same sequence of calls draws the same values every
     * run; the random approximation takes its relation choices from generateurAleatoire.
     */
    public static Random  generateurAleatoire=new Random(0);
    public static Random generateurAleatoireVoisins=new Random(0);


    /**
     * Counts graph pairs whose two relations share no bit: 0b0101 and 0b1010 AND to 0 and count,
     * while 0b0110 and 0b0010 do not.
     */
    public static int nbEmptyIntersectionConstraints(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph){
        int result = 0;
        int nbVars = qcn.length;
        for(int i= 0; i < nbVars; i++){
            for(int j= i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j] && (qcn2[i][j] & qcn[i][j]) == 0){
                    result ++;
                }
            }
        }
        return result;
    }

    /**
     * Counts empty intersections only on graph pairs that touch the given variable.
     */
    public static int nbNotIncludedConstraintsVar(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph, short variable){
        int result = 0;
        int nbVars = qcn.length;

        // Indices below variable are read from its column and indices above from its row, since
        // only the upper triangle holds constraints.
        for(int i= 0; i < variable; i++){
            if (triangulatedGraph[i][variable] && (qcn2[i][variable] & qcn[i][variable]) == 0){
                result ++;
            }
        }

        for(int i= variable+1; i < nbVars; i++){
            if (triangulatedGraph[variable][i] && (qcn2[variable][i] & qcn[variable][i]) == 0){
                result ++;
            }
        }
        return result;
    }

    /**
     * Overwrites, in place, every graph pair touching variable with universalRelation, walking the
     * upper triangle the same way as the counting helpers; pairs outside the graph keep their
     * value.
     */
    public static void removeConstraintsVar(int[][] qcn, boolean[][] triangulatedGraph, short variable, int universalRelation){
        int nbVars = qcn.length;

        for(int i= 0; i < variable; i++){
            if (triangulatedGraph[i][variable]){
                qcn[i][variable] = universalRelation;
            }
        }

        for(int i= variable+1; i < nbVars; i++){
            if (triangulatedGraph[variable][i]){
                qcn[variable][i] = universalRelation;
            }
        }
    }

    /**
     * Counts graph pairs whose qcn2 relation is a subset of the qcn relation, meaning OR adds no
     * new bit: qcn 0b0110 with qcn2 0b0010 gives 0b0110 and counts, qcn2 0b1000 gives 0b1110 and
     * does not.
     */
    public static int nbIncludedConstraints(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph){
        int result = 0;
        int nbVars = qcn.length;
        for(int i= 0; i < nbVars; i++){
            for(int j= i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j] && (qcn2[i][j] | qcn[i][j]) == qcn[i][j]){
                    result ++;
                }
            }
        }
        return result;
    }

    /**
     * Sums, over graph pairs, baseRelations.getSizeRelation of the bitwise intersection of the two
     * relations, so it totals sizes rather than counting pairs.
     */
    public static int nbIntersectionConstraints(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph, BaseRelations baseRelations){
        int result = 0;
        int nbVars = qcn.length;
        for(int i= 0; i < nbVars; i++){
            for(int j= i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j]){
                    result += baseRelations.getSizeRelation(qcn[i][j] & qcn2[i][j]);
                }
            }
        }
        return result;
    }

    public static int nbEmptyIntersectionConstraintsVar(int variable, int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph){
        int result = 0;
        int nbVars = qcn.length;
        for(int i= 0; i < variable; i++){
            if (triangulatedGraph[i][variable] && (qcn2[i][variable] & qcn[i][variable]) == 0){
                result ++;
            }
        }

        for(int i= variable+1; i < nbVars; i++){
            if (triangulatedGraph[variable][i] && (qcn2[variable][i] & qcn[variable][i]) == 0){
                result ++;
            }
        }
        return result;
    }

    /**
     * Identity order 0, 1, ..., n-1.
     */
    public static int[] orderVar1(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph, BaseRelations baseRelations){
        int[] result = new int[qcn.length];
        for (int i = 0; i < result.length; i++){
            result[i]=i;
        }
        return result;
    }

    /**
     * Places variables with at least one empty-intersection pair first, keeping increasing index
     * inside each group; with 4 variables and conflicts on 1 and 3 the order is [1, 3, 0, 2].
     */
    public static int[] orderVar2(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph,
                                  BaseRelations baseRelations){
        int[] result = new int[qcn.length];
        Vector<Integer> conflicts = new Vector<Integer>(result.length);
        Vector<Integer> noConflicts = new Vector<Integer>(result.length);
        for (int i = 0; i < result.length; i++){
            if (nbEmptyIntersectionConstraintsVar(i, qcn, qcn2, triangulatedGraph) != 0){
                conflicts.add(i);
            } else {
                noConflicts.add(i);
            }
        }
        int j=conflicts.size();
        for (int i = 0; i < j; i++){
            result[i] = conflicts.get(i);
        }
        for (int i = j; i < j+noConflicts.size(); i++){
            result[i] = noConflicts.get(i-j);
        }
        return result;
    }

    /**
     * Orders variables by decreasing number of empty-intersection pairs.
     */
    public static int[] orderVar3(int[][] qcn, int[][] qcn2, boolean[][] triangulatedGraph,
                                  BaseRelations baseRelations) {
        int[][] result = new int[qcn.length][2];
        int[] res = new int[qcn.length];
        for (int i = 0; i < result.length; i++) {
            result[i][0] = i;
            result[i][1] = nbEmptyIntersectionConstraintsVar(i, qcn, qcn2, triangulatedGraph);
        }
        // Exchange sort: any later row with a larger count is swapped into slot i, which does not
        // keep ties in index order. Counts [0, 2, 1] end as rows (1,2), (2,1), (0,0), giving order
        // [1, 2, 0].
        for (int i = 0; i < result.length - 1; i++) {
            for (int j = i + 1; j < result.length; j++) {
                if (result[i][1] < result[j][1]) {
                    int[] swap = result[i];
                    result[i] = result[j];
                    result[j] = swap;
                }
            }
        }
        for (int i = 0; i < res.length; i++) {
            res[i] = result[i][0];
        }
        return res;
    }

    /**
     * Copies only the upper-triangle graph pairs into a new matrix; every other entry stays 0 from
     * array creation, not the universal relation.
     */
    public static int[][] copy(int[][] qcn, boolean[][] triangulatedGraph){
        int nbVars = qcn.length;
        int[][] result = new int[nbVars][nbVars];
        for(int i = 0; i < nbVars; i++){
            for (int j = i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j]){
                    result[i][j] = qcn[i][j];
                }
            }
        }
        return result;
    }


    /**
     * Compares the two matrices only on graph pairs and returns false at the first difference.
     */
    static boolean sameSolutions(int[][] solution1, int[][] solution2, boolean[][] triangulatedGraph){
        int nbVars = solution1.length;
        for(int i = 0; i < nbVars; i++){
            for (int j = i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j] && solution1[i][j] != solution2[i][j]){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes the highest variable index, then one "i j relation" line per graph pair whose
     * constraint is not universal, then a line holding a single ".".
     */
    public static void printNoUniversal(int[][] qcn, BaseRelations baseRelations, OutputStream output, boolean[][] graph) {
        int relation = baseRelations.getUniversalRelation();
        PrintStream out = new PrintStream(output);
        out.println(qcn.length-1);
        for (short i=0; i<=qcn.length-1; i++) {
            for (short j=(short)(i+1); j<=qcn.length-1; j++) {
                if (graph[i][j]){
                    int constraint = qcn[i][j];
                    if (constraint!=relation) {
                        out.println(i+" "+j+" "+baseRelations.toString(constraint));
                    }
                }
            }
        }
        out.println(".");
    }

    /**
     * Returns an all-zero counter matrix; new int arrays already hold 0, so the loop leaves the
     * values as they are.
     */
    public static int[][] newWeightMatrix(int nbVars, boolean[][] triangulatedGraph){
        int[][] result =new int[nbVars][nbVars];
        for (int i=0; i < nbVars; i++){
            for(int j=i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j]){
                    result[i][j]=0;
                }
            }
        }
        return result;
    }


    /**
     * Adds 1 to the counter of every graph pair whose two relations intersect, so repeated calls
     * count how often each pair agreed.
     */
    public static void incWeightMatrix(int[][] weightMatrix, int[][] qcn, int[][] qcn2,
                                       boolean[][] triangulatedGraph){
        int nbVars = qcn.length;
        for (int i=0; i < nbVars; i++){
            for(int j=i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j] && (qcn2[i][j] & qcn[i][j]) != 0){
                    weightMatrix[i][j]=weightMatrix[i][j]+1;
                }
            }
        }
    }

    /**
     * Sums the counters of the graph pairs that intersect for this pair of networks; the long
     * total guards the sum against int overflow. Counters 3 and 5 on the two intersecting pairs
     * give 8.
     */
    public static long weightFromWeightMatrix(int[][] weightMatrix, int[][] qcn, int[][] qcn2,
                                              boolean[][] triangulatedGraph){
        long result =0;
        int nbVars = qcn.length;
        for (int i=0; i < nbVars; i++){
            for(int j=i+1; j < nbVars; j++){
                if (triangulatedGraph[i][j] && (qcn2[i][j] & qcn[i][j]) != 0){
                    result+=weightMatrix[i][j];
                }
            }
        }
        return result;
    }
}
