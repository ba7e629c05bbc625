package crypto.keys;

import java.io.IOException;

/**
 * Interface representing a cipher engine session.
 * Most methods return the session so that calls can be chained.
 */
public interface CipherSession {
    
    /**
     * initializes this instance
     * 
     * @param algorithm the required algorithm
     * @param key the key for this algorithm
     * @param mode the mode data for this session
     * @param optMod the options to apply to data in this session
     * @return a session
     */
    public CipherSession init(int algorithm, String key, byte[] mode, int optMod);
    
    /**
     * determines whether the Cipher engine is ready to work or not
     * 
     * @return true if this instance can be used, false otherwise
     */
    public boolean isReady();
    
    /**
     * processes a block of data
     * 
     * @param cipherMode the ciphering mode
     * @param input the input data
     * @param off the start offset for fetching data
     * @param length the amount of data
     * @return the processed data
     */
    public byte[] processBlock(int cipherMode, byte[] input, int off, int length);
    
    /**
     * feeds data partially into this engine
     *   
     * @param cipherMode the ciphering mode
     * @param input the data to feed into this engine
     * @param off the offset to start
     * @return a session
     */
    public CipherSession feed(int cipherMode, byte[] input, int off);
    
    /**
     * destroys everything in this session
     */
    public void destroy();
    
    /**
     * joins this session with another session
     * 
     * @param cipherMode the ciphering mode
     * @param next the session to join with
     * @return a session
     */
    public CipherSession chain(int cipherMode, CipherSession next);
    
    /**
     * digest from this session
     * 
     * @return this session digested
     */
    public byte []digest();
    
    /**
     * reads from a source and returns the resulting bytes
     * 
     * @param in the source to read from
     * @return the resulting bytes
     */
    public byte []readFrom(DataSource in)throws IOException;
    
}
