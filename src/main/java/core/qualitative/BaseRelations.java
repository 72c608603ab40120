package core.qualitative;

import java.util.Arrays;

/**
 * 
 * This type allows to define a set of base relations used in qualitative constraint networks 
 *
 */
public class BaseRelations {
   
  /** Name of the set of base relations **/
  private String baseRelationsName;
	
	/** Number of base relations in the set **/
	private int cardinality;

	/** The names of base relations of the set **/
	private String[] names;

	/** The comments on each name of base relations of the set **/
	private String[] comments;
	
	/** The integer which represents the universal relation {r_1, ..., r_i, ..., r_n} **/
	private int universalRelation;
	
	/*
	 * The next two attributes allow the access to the possible base relations from an integer representing either a relation 
	 * or a base relation. This allows to integrate cached information from objects of the class BaseRelations.
	 */
  /** cacheSizeRelations[relation] is the size of the relation encoded in an integer, if -1 then not set ***/
  private int[] cacheSizeRelations; 
  /** cacheRelations[relation] is a set of int 1<<i, if null then not set ***/
  private int[][] cacheRelations;
  
  /**
   * Create a set of base relations
   * @param name The name of the set of relations
   * @param baseRelations The names of the base relations involved in the set 
   * @param comments The comments on each name
   */
  public  BaseRelations(String name, String[] baseRelations, String[] comments) {
    // Asserts only run with -ea. Without it, a shorter comments array throws
    // ArrayIndexOutOfBoundsException in the copy loop.
    assert (baseRelations.length==comments.length);
    assert (baseRelations.length>0);
  	this.cardinality = baseRelations.length;
  	this.baseRelationsName = new String(name);
  	this.names = new String[cardinality];
  	this.comments = new String[cardinality];
  	for (int i = 0; i < this.cardinality; i++) {
  		this.names[i] = new String(baseRelations[i]);
  		this.comments[i] = new String(comments[i]);
  	}
  	this.universalRelation = 0;
  	for (int i = 0; i < baseRelations.length; i++) {
  		// Base relation i is bit 1<<i, so the universal relation has the low cardinality bits set.
  		// Cardinality 3 gives 0b111 = 7.
  		this.universalRelation |= (1 << i);
  	}
  	  // There is one cache slot per subset of base relations, so every relation from 0 to
  	  // universalRelation is a valid index. Cardinality 13 gives 8192 slots.
  	  int nbRelations = (int) Math.pow(2,this.cardinality);
      this.cacheSizeRelations = new int[nbRelations];
      for (int i = 0; i <  nbRelations;i++) {
        // -1 marks an unset size, since a real size is never negative. 0 is the valid size of the
        // empty relation.
        this.cacheSizeRelations[i] = -1;
      }
      this.cacheRelations = new int[nbRelations][];
      for (int i = 0; i <  nbRelations;i++) {
        this.cacheRelations[i] = null;
      }
  }
  
  /**
   * Create a set of base relations
   * @param name The name of the set of relations
   * @param baseRelations The names of the base relations involved in the set 
   */
  public  BaseRelations(String name, String[] baseRelations) {
    // The names double as their own comments.
    this(name,baseRelations,baseRelations);
  }

  /**
   * The name of the set of base relations of <code>this</code>.
   * @return The name of the set.
   */
  public String getNameSet() {
    return new String(this.baseRelationsName);
  }
  
  /**
   * The number of base relations of the set.
   * @return The cardinality.
   */
  public int getCardinality() {
  	return this.cardinality;
  }

  /**
   * The name of the base relation of index i
   * @param i The index 0 <= i and i <  Cardinality.
   * @return The name of the base relation of index i
   */
  public String getName(int i) {
  	assert(i >= 0 && i < this.cardinality);
  	return new String(this.names[i]);
  }

  /**
   * The comment of the base relation of index i
   * @param i The index 0 <= i and i < Cardinality.
   * @return The comment of the base relation of index i
   */
  public String getComment(int i) {
  	assert(i >= 0 && i < this.cardinality);
  	return new String(this.comments[i]);
  }
  
  /**
   * The index of the base relation name
   * @param name a String
   * @return The index of the base relation or -1 if not found
   */
  public int getIndex(String name){
    for (int i = 0; i < this.cardinality; i++) {
      // The first exact, case-sensitive match wins. A null name matches nothing and gives -1.
      if (names[i].equals(name)) {
        return i;
      }
    }
  	return -1;
  }

  /**
   * Give the name of the set of base relations
   * @return The name of the set of base relations
   */
	public String toString() {
		return new String(this.baseRelationsName);
	}
	
	/**
   * Information concerning the set of base relations
   * @param prefix The prefix of each line describing the set of base relations.
   * @return The information of the set of base relations
   */
	public String getInfo(String prefix) {
	  String info = prefix + "Name of the set: " + baseRelationsName + "\n";
		info += prefix + "Cardinality: " + cardinality + "\n";
		info += prefix + "Integer representing the universal relation: " + universalRelation + "\n";
		info += prefix + "The base relations:" + "\n";
		for (int i = 0; i < this.cardinality; i++) {
			info += prefix + i + ":"+ names[i] + ":" + comments[i]+"\n";
		}
		return info;
	}
	
	/**
   * Information concerning the set of base relations
   * @return The information of the set of base relations
   */
  public String getInfo() {
    return this.getInfo("");
  }
  
  /**
   * @return The integer which represents the universal relation {r_1, ..., r_i, ..., r_n}.
   */
  public int getUniversalRelation() {
  	return this.universalRelation;
  }

  /**
   * Transform the integer label which represents a relation in a string
   * @param relation The integer label encoding the relation.
   * @return The String representing the relation.
   */
  public String toString(int relation) {
  	String result = "(";
  	int bit = 1;
  	boolean start = true;
  	for (int i = 0; i < cardinality; i++) {
  		// Bit i selects names[i], so relation 0b101 prints names[0] and names[2] as "(n0 n2)".
  		// Relation 0 prints "()".
  		if ((bit & relation) != 0) {
  			if (start) {
  			  result += names[i];
  				start = false;
  			}else {
  				result += " " + names[i];
  			}
  		}
  		bit = bit << 1;
  	}
  	result += ")";
  	return result;
  }
  
  /**
   * The names of the possible base relations associated with the integer "relation"
   * @param relation an integer encoding a relation
   * @return An array of String containing the names of the base relations
   */
  public String[] getNames(int relation) {
    // Bits above cardinality are ignored, and the array is trimmed to the number of set bits.
    String[] result = new String[cardinality];
    int bit = 1;
    int card = 0;
    for (int i = 0; i < this.cardinality; i++) {
      if ((bit & relation) != 0) {
        result[card] = this.names[i];
        card++;
      }
      bit = bit << 1;
    }
    return Arrays.copyOf(result, card);
  }

  /**
   * return the number of possible base relations of "relation"
   * @param relation an integer encoding a relation
   * @return The number of base relations
   */
  public int getSizeRelation(int relation) {
   // The cache is indexed by the relation itself, so relation must lie in 0..2^cardinality-1.
   // Otherwise ArrayIndexOutOfBoundsException is thrown.
   if (this.cacheSizeRelations[relation] != -1) {
      return this.cacheSizeRelations[relation];
    }
    int bit = 1;
    int card = 0;
    for (int i = 0; i < this.cardinality; i++) {
      if ((bit & relation) != 0) {
        card++;
      }
      bit = bit << 1;
    }
    this.cacheSizeRelations[relation] = card;
    return card;
  }

  /**
   * Return an array containing the indices of base relations of the integer "relation"
   * @param relation an integer encoding a relation
   * @return An array of int containing the indices of the base relations
   */
  public int[] getIndices(int relation) {
    int[] result = new int[cardinality];
    int bit = 1;
    int card = 0;
    for (int i = 0; i < this.cardinality; i++) {
      if ((bit & relation) != 0) {
        result[card] = i;
        card++;
      }
      bit = bit << 1;
    }
    return Arrays.copyOf(result, card);
  }

  /**
   * Return an array containing the indices of the base relations named in the string "relation"
   * @param relation a String, representation of a relation between parentheses
   * @return An array of int containing the indices of the known base relations of the string
   * @throws RelationException if the string does not contain ( or )
   */
  public int[] getIndices(String relation) throws RelationException {
    
    boolean resultB[] = new boolean[cardinality];
    
    // Only the text between the first '(' and the first ')' is read.
    int firstP = relation.indexOf('(');
    int secondP = relation.indexOf(')');
    
    if (firstP==-1 || secondP==-1) {
      throw new RelationException("The relation is represented by a String without ( or )");
    }

    relation = relation.substring(firstP+1,secondP);
    
    // The split is on single whitespace characters, so consecutive spaces give empty tokens. Empty
    // tokens and unknown names match no base relation and are dropped without error.
    String[] relationSplit = relation.split("(\\s|\\t)");

    for (int i = 0; i < cardinality; i++) {
      resultB[i] = false;
    }
    
    int resultCard = 0;
    for (int i=0;i<relationSplit.length;i++) {
      for (int j = 0; j < cardinality; j++) {
        if (names[j].compareTo(relationSplit[i])==0) {
          // A name that is repeated is counted once.
          if (!resultB[j]) resultCard++;
          resultB[j] = true;
        }
      }
    }

    int[] result = new int[resultCard];
    
    resultCard = 0;
    // Indices come out in ascending order, whatever order the names appeared in.
    for (int i = 0; i < cardinality; i++) {
      if (resultB[i]) {
        result[resultCard++] = i;
      }
    }
    
    return result;
    
  }

  
  /**
   * The names of the possible base relations associated with the string "relation"
   * @param relation a String, representation of a relation between parentheses
   * @return An array of String containing the names of the base relations
   */
  public String[] getNames(String relation) throws RelationException {
    int[] indices = this.getIndices(relation);
    String[] result = new String[indices.length];
    for (int i = 0;i<result.length;i++) {
      result[i] = names[indices[i]];
    }
    return result;
  }
  

  /**
   * From an array baseRelations of int that represent the index of base relations it
   * gives the corresponding binary relation that can be directly utilized in other functions.
   * For example getRelation(new int[]{6,1}) return 66.
   * @param baseRelations An array of indices (integers) of base relations
   * @return The corresponding relation
   */
  public int getRelation(int[] baseRelations) {
    int result = 0;
    for (int i=0;i<baseRelations.length;i++) {
      // Each index sets bit 1<<index, so {6,1} gives 64+2 = 66. Repeated indices leave the result
      // unchanged.
      result |= (1<<baseRelations[i]);
    }
    return result;
  }

  /**
   * Returns an array of int giving the integer representation of all the base relations 
   * belonging to the integer "relation"
   * @param relation an integer encoding a relation
   * @return The base relations of the set <code>this</code> belonging to the relation (mask 1,2,4,8,16, etc...)
   * 
   */
  public int[] getRelations(int relation) {
    
    // The cached array itself is returned on every call, so a caller that modifies it changes
    // later results.
    if (this.cacheRelations[relation] != null) {
      return this.cacheRelations[relation];
    }
    int[] result = new int[cardinality];
    int bit = 1;
    int card = 0;
    for (int i = 0; i < this.cardinality; i++) {
      if ((bit & relation) != 0) {
        // The stored value is the bit, not the index: relation 0b1010 yields {2, 8}.
        result[card] = bit;
        card++;
      }
      bit = bit << 1;
    }
    this.cacheRelations[relation] = Arrays.copyOf(result, card);
    return this.cacheRelations[relation];
  }

}
