/*
 * Scrambles a StringBuffer in place by XORing each of its first tamanho characters with the high
 * byte of a 16-bit rolling key seeded from tamanho; Decriptografar reverses Criptografar when
 * given the same tamanho.
 */
package br.com.fenmevio.plugin.crypto;

public class FgCrypto
{
    private static final int c1 = 33598;
    private static final int c2 = 24219;
    private static final int chave = 5078;

    public static int Criptografar(StringBuffer text_criptografado, int tamanho)
    {
        char chave = (char)(tamanho + FgCrypto.chave);
        char caractere;

        for(int i = 0; i < tamanho; i++)
        {
            caractere = (char)(text_criptografado.charAt(i) ^ (chave >> 8));
            text_criptografado.setCharAt(i, caractere);
            chave = (char)( ((byte)caractere + chave)* c1 + c2);
        }
        return tamanho;
    }

    public static int Decriptografar(StringBuffer text_criptografado, int tamanho)
    {
        char chave = (char)( tamanho + FgCrypto.chave );
        char caractere;

        for( int i = 0; i < tamanho; i++ )
        {
            caractere = text_criptografado.charAt(i);
            text_criptografado.setCharAt(i, (char)((chave >> 8) ^ caractere) );
            // The key advances from the enciphered character in both methods, so their key
            // sequences match; tamanho must not exceed the buffer length or charAt throws.
            chave = (char)(((byte)caractere + chave) * c1 + c2);
        }

        return tamanho;
    }
}
