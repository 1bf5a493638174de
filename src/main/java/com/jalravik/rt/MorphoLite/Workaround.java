/*
 * Pairs a ByteBuffer with an int array given to the constructor. Both fields are public, and the
 * getters return the same references without copying.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

public class Workaround
{
    public ByteBuffer m_o_Buffer;
    public int[] m_ia_Extra;

    public Workaround(ByteBuffer p_o_Buffer, int[] p_ia_Extra){
        m_o_Buffer = p_o_Buffer;
        m_ia_Extra = p_ia_Extra;
    }

    public ByteBuffer getBuffer()
    {
        return m_o_Buffer;
    }

    public int[] getData()
    {
        return m_ia_Extra;
    }

}
