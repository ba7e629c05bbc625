package crypto.keys;

import java.math.BigInteger;

public class BigIntegerVector {
    
    /**
     * the coordinate's values
     */
    protected BigInteger []values;
    
    /**
     * getter for the vector
     * 
     * @return a copy of the vector's coordinates
     */
    public BigInteger []getValues() {
        // A shallow clone is enough: BigInteger is immutable, so callers cannot change the stored
        // coordinates.
        return values.clone();
    }
    
    /**
     * setter for the vector
     * 
     * @param values the new value for the vector's coordinates, copied
     */
    public void setValues(BigInteger []values) {
        // A null array throws NullPointerException here.
        this.values = values.clone();
    }
}
