package crypto.keys;

import java.math.BigInteger;

/**
 * Domain Parameters Class :<br /><br />
 * Holds the parameters describing a group: its generator, its order,
 * its modulus and the bit length.
 */
public class DomainParams {
    
    // Group elements
    private final BigInteger modulus; // m
    
    // Group order
    private final BigInteger order; // o : <g> 
    
    // Base params that generate keys
    private final BigInteger generator; // g
    private final int bitLength;
    
    /**
     * Nothing is validated. Nulls, and a bitLength that differs from modulus.bitLength(), are
     * stored unchanged.
     */
    public DomainParams(
            BigInteger generator,
            BigInteger order,
            BigInteger modulus,
            int bitLength) {
        
        this.generator = generator;
        this.modulus = modulus;
        
        this.order = order;
        
        this.bitLength = bitLength;
    }
    
    /**
     * All fields are final and BigInteger is immutable, so getters return the stored objects
     * without copying.
     */
    public BigInteger getModulus() {
        return this.modulus;
    }
    
    public int getBitLength() {
        return this.bitLength;
    }
    
    public BigInteger getGenerator() {
        return this.generator;
    }
    
    public BigInteger getOrder() {
        return this.order;
    }
}
