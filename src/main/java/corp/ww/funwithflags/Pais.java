package corp.ww.funwithflags;

/**
 * One row of the paises table, as BaseDatos.getPais fills it.
 */
public class Pais {

	private String bandera;
	private String pais;
	private String capital;
	private String continente;

	public void setBandera(String bandera) {
		this.bandera = bandera;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public void setCapital(String capital) {
		this.capital = capital;
	}

	public void setContinente(String continente) {
		this.continente = continente;
	}
}
