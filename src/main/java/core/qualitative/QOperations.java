package core.qualitative;

/** This abstract class represents the composition and inverse
 * operations on a set of base relations.
 * 
 * The methods are (most): inverse, weaking composition, verify a composition
 * and some useful methods. It makes use of a cache to speed.
 * 
 *
 */
public abstract class QOperations 
{
  
  /** The base relations */
  private BaseRelations baseRelations;  

  /** The compostion precalculated */
  private int[][] cacheComposition;

  /** The inverse precalculated */
  private int[]  cacheInverse;

  /** Constructor */
  public QOperations(BaseRelations baseRelations) {
    this.baseRelations = baseRelations;
    
    // Initialize the composition cache 
    int nbRelations = (int)Math.pow( 2.0, baseRelations.getCardinality());
    this.cacheComposition = new int[nbRelations][nbRelations];
    for( int i = 0; i < nbRelations; i++ ) {
      for( int j = 0; j < nbRelations; j++ ) {        
        // -1 marks an entry that has not been computed yet.
        this.cacheComposition[i][j] = -1; // unknown
      }
    }
    
    // Initialize the inverse cache
    this.cacheInverse = new int[nbRelations];
    for( int i = 0; i < nbRelations; i++ ) {
      cacheInverse[i] = -1; // unknown
    }
  }
  
  /** The base relations */
  public BaseRelations getBaseRelations() {
    return baseRelations;
  }  

  /** Verify a composition with base relations represented
   * by indices: evals true iff the composition of base relations
   * baseRelIJIndex and baseRelJKIndex contains the base relation
   * baseRelIKIndex.
   */
  public boolean consistentCompositionIndices( int baseRelIJIndex, 
                                               int baseRelJKIndex, 
                                               int baseRelIKIndex ) {
    int compRelIJK = baseCompositionFromIndices( baseRelIJIndex, baseRelJKIndex );
    // Tests bit baseRelIKIndex of the composed relation; for example, index 2 tests mask 0b100.
    if( ( (1 << baseRelIKIndex) & compRelIJK) != 0 ) {
      return true;
    } else {
      return false; 
    }
  }
  
  /** Composition between two base relations 
   * represented by identifiers. 
   */
  public abstract int baseCompositionFromIndices( int relationIndex1, int relationIndex2 );
  
  /** Composition of two relations (relations represented by integers as defined
   * in BaseRelations) 
   */
  public int composition( int relationIJ, int relationJK ) {
    // Both relations must be below 2^cardinality to index the cache.
    if( cacheComposition[relationIJ][relationJK] != -1) // in the cache
      return cacheComposition[relationIJ][relationJK];
    int result = 0;
    int[] baseRelsIJ = baseRelations.getIndices( relationIJ );
    int[] baseRelsJK = baseRelations.getIndices( relationJK );
    for( int i = 0; i < baseRelsIJ.length; i++ ) { 
      for( int j = 0; j < baseRelsJK.length; j++ ) {        
        // The composition of two unions is the union of the base compositions. A cache miss
        // therefore makes |IJ| x |JK| calls.
        result |= baseCompositionFromIndices( baseRelsIJ[i], baseRelsJK[j] );
      }
    }
    cacheComposition[relationIJ][relationJK] = result;
    return result;
  }
  
  /** The weight can be associated to the atomic relation
   * (one base relation). This weight can be a useful heuristic.
   * Important: the weight of a relation is the sum of the
   * simple relations (relation decomposed in atomic relations)
   */
  public abstract int getWeightBaseRelation( int baseRelationIndex );

  /** The weight of the relation. 
   * Important: the weight of a relation is the sum of the
   * simple relations (relation decomposed in atomic relations)
   */
  public int getWeight( int relation ) {
    int result = 0;
    // Weight is additive over base relations: a relation made of base relations weighing 2 and 3
    // weighs 5.
    int[] baseRels = baseRelations.getIndices( relation );
    for( int i = 0; i < baseRels.length; i++ ) {        
      result += getWeightBaseRelation(baseRels[i]);
    }
    return result;
  }

  /** The inverse of a base relation. The inverse
   * defines the base relation by reference to the
   * set of base relaiton:
   * baseRelations( baseInverse(i) ) is the inverse 
   * of baseRelations( i ); 
   * Note: must be fast
   */
  public abstract int baseInverse( int baseRelationIndex );
  
  /** The inverse of a base relation. The inverse
   * defines by the index of the base relations 
   * in the set of base relations:
   * baseInverse(i) is the inverse of baseRelations(i),
   * returns the index of the inverse of the base relation
   * i.
   * Note: must be fast
   */
  public abstract int baseInverseIndex( int baseRelationIndex );
  
  /** The indices of the inverses of the given base relation indices */
  public int[] baseInverseIndices( int[] baseRels ) {
    int[] result = new int[baseRels.length];
    for( int i = 0; i < baseRels.length; i++ ) {
      result[i] = baseInverseIndex( baseRels[i]);
    }
    return result;
  }

  /** The inverse of a relation (cached) */
  public int inverse( int relation ) {
    if( cacheInverse[relation] != -1)
      return cacheInverse[relation];
    int[] baseRels = baseRelations.getIndices(relation);
    int result = 0;
    for( int i = 0; i < baseRels.length; i++ ) {        
      // baseInverse yields a relation bit set rather than an index, so its result can be ORed
      // directly; baseInverseIndices uses baseInverseIndex instead.
      result |= baseInverse( baseRels[i] );
    }
    cacheInverse[relation] = result;
    return result;
  }

  
  /** The text description of the operations */
  public String getInfo() {
    String result = "The set of base relations: "+baseRelations.getNameSet()+"\n";
    result += "Inverse:\n";
    for( int i = 0; i <  baseRelations.getCardinality(); i++ ) {        
      result += baseRelations.getName(i)+" -> "
      +baseRelations.getName(baseInverseIndex(i))+" "
      +baseRelations.toString(baseInverse(i))+"\n";
    }
    result += "Weak Composition:\n";
    // Lists all cardinality^2 base compositions, not the cached compositions of relations.
    for( int i = 0; i <  baseRelations.getCardinality(); i++ ) {        
      for( int j = 0; j <  baseRelations.getCardinality(); j++ ) {        
        result += baseRelations.getName(i)+" + "
        +baseRelations.getName(j)+" = "+
        baseRelations.toString(baseCompositionFromIndices(i,j))+"\n";
      }
    }
    return result;
  }

  /** The complement of the relation (value bit non setted) */
  public int complement( int relation ) {
    int result = 0;
    // Only bits below the cardinality are considered, so higher bits of relation are ignored. For
    // example, with 3 base relations 0b101 gives 0b010.
    for( int i = 0; i < baseRelations.getCardinality(); i++ ) {        
      int base = (1 << i)  & relation; 
      if(  base == 0  ) {
        result |= (1 << i);
      }
    }
    return result;
  }
  
}
