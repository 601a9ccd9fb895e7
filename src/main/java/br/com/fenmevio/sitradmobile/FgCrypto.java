package br.com.fenmevio.sitradmobile;

public class FgCrypto {
	private static final int c1 = 33598;
	private static final int c2 = 24219;
	private static final int chave = 5078;

	public static int Criptografar(StringBuffer pTexto, int Size) {
		char vchave = (char) (chave + Size);
		for (int i = 0; i < Size; i++) {
			// Criptografa o caracter utilizando XOR com o byte alto da chave
			char caracter = (char) (pTexto.charAt(i) ^ (vchave >> 8));
			pTexto.setCharAt(i, caracter);
			// Atualiza a chave
			vchave = (char) ((((byte) caracter + vchave) * c1) + c2);
		}
		return Size;
	}

	public static int Decriptografar(StringBuffer pTexto, int Size) {
		char vchave = (char) (chave + Size);
		for (int i = 0; i < Size; i++) {
			 
			// Decriptografa o caracter utilizando XOR com o byte
			// alto da chave
			char caracterOld = pTexto.charAt(i);
			char caracter = (char) (caracterOld ^ (vchave >> 8));

			pTexto.setCharAt(i, caracter);
			
			// Atualiza a chave
			vchave = (char) ((((byte) caracterOld + vchave) * c1) + c2);
		}

		return Size;
	}

}
