/*
 * Keeps a quiz's country data and per-country progress in a local SQLite database that
 * SQLiteOpenHelper builds on first open. The paises table holds one row per country (flag key,
 * name, capital, continent), seeded in Spanish or English according to the device language. The
 * preguntasReto table holds three 0/1 flags per country saying whether its name, capital and
 * continent questions were answered, and the two tables are tied only by sharing _id values.
 * rellenaPreguntasReto must run after seeding so that preguntasReto has rows; after that,
 * getPaisPreguntaReto picks a country with pending questions, getCampo and the other readers fetch
 * its text, and preguntaAcertada and reinicioReto change the flags. Most methods fetch the
 * helper's database and close it before returning.
 */
package corp.ww.funwithflags;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public class BaseDatos extends SQLiteOpenHelper {

	public BaseDatos(Context context) {
		// Opens the database file "funFlags" at schema version 7 with the default cursor factory.
		// SQLiteOpenHelper compares 7 with the version stored in the file when a database is first
		// fetched, and that decides whether onCreate or onUpgrade runs, so raising this number is
		// what triggers onUpgrade on installed copies.
		super(context, "funFlags", null, 7);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Runs only when the file is brand new. Seeding happens here, but preguntasReto stays
		// empty until rellenaPreguntasReto fills it.
		crearBbdd(db);
	}

	/**
	 * Creates both tables and seeds paises in one language. Call it only while paises is empty: IF
	 * NOT EXISTS skips tables that are already there, but the seed inserts still run, and on a
	 * filled table they would append a second full set of countries with new ids.
	 */
	public void crearBbdd(SQLiteDatabase db){
		// The pais, capital and continente columns here are 0/1 flags, not ids. A 0 means the
		// question has not been answered and preguntaAcertada writes 1; row _id n refers to paises
		// row _id n.
		db.execSQL("CREATE TABLE IF NOT EXISTS preguntasReto (_id INTEGER PRIMARY KEY AUTOINCREMENT,  pais INTEGER, capital INTEGER, continente INTEGER)");
		// This column order fixes the positions readers use with SELECT *: 0 _id, 1 bandera, 2
		// pais, 3 capital, 4 continente. getValorCampo, getPaisNombre, getBandera and getPais read
		// by these indexes, so inserting or reordering a column shifts all of them.
		db.execSQL("CREATE TABLE IF NOT EXISTS paises (_id INTEGER PRIMARY KEY AUTOINCREMENT, bandera TEXT, pais TEXT, capital TEXT, continente TEXT)");
		
		// The language is checked only when the tables are built, and the stored text stays in
		// that language until the tables are rebuilt. Any language other than "es" gets English.
		// Both seed methods insert the same countries in the same order with the same bandera
		// keys, so a given _id names the same country in either language.
		if(Locale.getDefault().getLanguage().equals("es")){
			insertaEspaniol(db);
		}else{
			insertaIngles(db);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Rebuilds only when the stored version is below 6 and the target version is at most 6;
		// any other upgrade keeps both tables and their rows unchanged. A rebuild also discards
		// the progress flags, and crearBbdd leaves preguntasReto empty, so rellenaPreguntasReto
		// has to run again afterwards.
		if(oldVersion < 6 && newVersion <=6){
			
			// Dropping the tables, rather than deleting their rows, also removes their
			// AUTOINCREMENT counters. The reseeded countries therefore get ids starting from 1
			// again and line up with freshly inserted preguntasReto rows.
			db.execSQL("DROP TABLE IF EXISTS preguntasReto");
			db.execSQL("DROP TABLE IF EXISTS paises");
			
			crearBbdd(db);
		}
		
	}
	
	/**
	 * Seeds 196 countries with Spanish names, capitals and continent labels such as "Europa" or
	 * "America del Norte". On a new table the rows get _id 1 to 196 in the order written, so
	 * moving, adding or removing a line renumbers every country after it and breaks its match with
	 * preguntasReto rows. A few rows carry two continents joined by a slash, such as
	 * "Europa/Asia", stored as that single string.
	 */
	public void insertaEspaniol(SQLiteDatabase db){
		
		// The first value is null so that AUTOINCREMENT assigns the _id. The other four values
		// follow the column order bandera, pais, capital, continente, and the bandera key is what
		// getBandera later returns.
		db.execSQL("INSERT INTO paises VALUES(null,'afganistan','Afganistan','Kabul','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'albania','Albania','Tirana','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'alemania','Alemania','Berlin','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'andorra','Andorra','Andorra La Vella','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'angola','Angola','Luanda','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'antigua','Antigua y Barbuda','Saint Johns','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'arabia','Arabia Saudí','Riad','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'argelia','Argelia','Argel','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'argentina','Argentina','Buenos Aires','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'armenia','Armenia','Erevan','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'macedonia','ARY Macedonia','Skopje','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'australia','Australia','Camberra','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'austria','Austria','Viena','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'azerbaiyan','Azerbaiyan','Baku','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bahamas','Bahamas','Nassau','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'bahrein','Bahrein','Manama','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bangladesh','Bangladesh','Dacca','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'barbados','Barbados','Brigdetown','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'belgica','Belgica','Bruselas','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'belice','Belice','Belmopan','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'benin','Benin','Porto-Novo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'bielorrusia','Bielorrusia','Minsk','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'bolivia','Bolivia','Sucre','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'bosnia','Bosnia y Herzegovina','Sarajevo','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'botsuana','Botsuana','Gaborone','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'brasil','Brasil','Brasilia','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'brunei','Brunei','Bandar Seri Begawan','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bulgaria','Bulgaria','Sofia','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'burkina','Burkina Faso','Uagadugú','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'burundi','Burundi','Buyumbura','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'butan','Butan','Thimbu','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'cabo','Cabo Verde','Praia','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'camboya','Camboya','Phnom Penh','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'camerun','Camerun','Yaunde','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'canada','Canada','Ottawa','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'vaticano','Ciudad del Vaticano','Ciudad del Vaticano','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'colombia','Colombia','Bogota','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'comoras','Comoras','Moroni','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'coreanorte','Corea del Norte','Pyongyang','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'coreasur','Corea del Sur','Seul','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'marfil','Costa de Marfil','Yamusukro','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'rica','Costa Rica','San Jose','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'croacia','Croacia','Zagreb','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'cuba','Cuba','La Habana','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'chad','Chad','Yamena','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'chile','Chile','Santiago de Chile','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'china','China','Pekin','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'chipre','Chipre','Nicosia','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'dinamarca','Dinamarca','Copenaghe','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'dominica','Dominica','Roseau','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'ecuador','Ecuador','Quito','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'egipto','Egipto','El Cairo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'salvador','El Salvador','San Salvador','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'eau','Emiratos Arabes Unidos','Abu Dhabi','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'eritrea','Eritrea','Asmara','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'eslovaquia','Eslovaquia','Bratislava','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'eslovenia','Eslovenia','Ljubljana','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'espana','España','Madrid','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'usa','Estados Unidos','Washington D.C.','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'estonia','Estonia','Tallin','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'etiopia','Etiopia','Adis Abeba','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'filipinas','Filipinas','Manila','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'finlandia','Finlandia','Helsinki','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'fiyi','Fiyi','Suva','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'francia','Francia','Paris','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'gabon','Gabon','Libreville','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'gambia','Gambia','Banjul','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'georgia','Georgia','Tiflis','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'ghana','Ghana','Accra','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'granada','Granada','Saint Georges','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'grecia','Grecia','Atenas','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'guatemala','Guatemala','Guatemala','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'guinea','Guinea','Conakry','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'ecuatorial','Guinea Ecuatorial','Malabo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'bissau','Guinea-Bissau','Bissau','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'guyana','Guyana','Georgetown','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'haiti','Haiti','Puerto Principe','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'honduras','Honduras','Tegucigalpa','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'hungria','Hungria','Budapest','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'india','India','Nueva Delhi','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'indonesia','Indonesia','Yakarta','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'iran','Irán','Teherán','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'iraq','Iraq','Bagdag','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'irlanda','Irlanda','Dublin','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'islandia','Islandia','Reykjavik','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'marshall','Islas Marshall','Majuro','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'salomon','Islas Salomon','Honiara','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'israel','Israel','Jerusalén','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'italia','Italia','Roma','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'jamaica','Jamaica','Kingston','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'japon','Japón','Tokyo','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'jordania','Jordania','Amman','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'kazajistan','Kazajistan','Astana','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'kenia','Kenia','Nairobi','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'kirguistan','Kirguistan','Biskek','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'kiribati','Kiribati','Tarawa','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'kosovo','Kosovo','Pristina','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'kuwait','Kuwait','Ciudad de Kuwait','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'laos','Laos','Vientiane','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'lesoto','Lesoto','Maseru','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'letonia','Letonia','Riga','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'libano','Libano','Beirut','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'liberia','Liberia','Monrovia','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'libia','Libia','Tripoli','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'liechtenstein','Liechtenstein','Vaduz','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'lituania','Lituania','Vilna','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'luxemburgo','Luxemburgo','Luxemburgo','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'madagascar','Madagascar','Antananarivo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'malasia','Malasia','Kuala Lumpur','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'malawi','Malawi','Lilongüe','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'maldivas','Maldivas','Male','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'mali','Mali','Bamako','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'malta','Malta','La Valeta','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'marruecos','Marruecos','Rabat','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mauricio','Mauricio','Port Louis','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mauritania','Mauritania','Nuakchot','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mexico','Mexico','Ciudad de Mexico','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'micronesia','Micronesia','Palikir','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'moldavia','Moldavia','Chisinau','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'monaco','Monaco','Monaco','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mongolia','Mongolia','Ulan Bator','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'montenegro','Montenegro','Podgorica','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mozambique','Mozambique','Maputo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'myanmar','Myanamar','Naypyidaw','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'namibia','Namibia','Windhoek','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'nauru','Nauru','Yaren','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'nepal','Nepal','Katmandú','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'nicaragua','Nicaragua','Managua','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'niger','Niger','Niamey','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'nigeria','Nigeria','Abuja','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'noruega','Noruega','Oslo','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'zelanda','Nueva zelanda','Wellington','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'oman','Oman','Mascate','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bajos','Paises Bajos','Amsterdam','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'pakistan','Pakistan','Islamabad','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'palaos','Palaos','Melekeck','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'panama','Panama','Panama','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'papua','Papua Nueva Guinea','Port Moresby','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'paraguay','Paraguay','Asuncion','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'peru','Peru','Lima','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'polonia','Polonia','Varsovia','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'portugal','Portugal','Lisboa','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'qatar','Qatar','Doha','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'unido','Reino Unido','Londres','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'centroafricana','Republica Centroafricana','Bangui','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'congo','Republica del Congo','Brazzaville','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'democratica','Republica Democratica del Congo','Kinshasa','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'dominicana','Republica Dominicana','Santo Domingo','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'checa','Republica Checa','Praga','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'ruanda','Ruanda','Kigali','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'rumania','Rumania','Bucarest','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'rusia','Rusia','Moscu','Europa/Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'occidental','Sahara Occidental','El Aaiun','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'samoa','Samoa','Apia','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'nieves','San Cristobal y Nieves','Basseterre','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'marino','San Marino','Ciudad de San Marino','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'granadinas','San Vicente y las Granadinas','Kingstown','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'lucia','Santa Lucia','Castries','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'principe','Santo Tomé y Principe','Santo Tomé','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'senegal','Senegal','Dakar','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'serbia','Serbia','Belgrado','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'seychelles','Seychelles','Victoria','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'leona','Sierra Leona','Freetown','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'singapur','Singapur','Singapur','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'siria','Siria','Damasco','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'somalia','Somalia','Mogadiscio','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'sri','Sri Lanka','Colombo','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'suazilandia','Suazilandia','Lobamba','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'sudafrica','Sudafrica','Pretoria','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'sudan','Sudan','Jartum','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'suecia','Suecia','Estocolmo','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'suiza','Suiza','Berna','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'surinam','Surinam','Paramaribo','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'tailandia','Tailandia','Bangkok','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'taiwan','Taiwan','Taipei','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'tanzania','Tanzania','Dodoma','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'tayikistan','Tayikistan','Dushanbe','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'timor','Timor Oriental','Dili','Asia/Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'togo','Togo','Lome','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'tonga','Tonga','Nuku-alofa','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'tobago','Trinidad y Tobago','Puerto España','America del Norte')");
		db.execSQL("INSERT INTO paises VALUES(null,'tunez','Tunez','Tunez','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'turkmenistan','Turkmenistan','Asjabad','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'turquia','Turquia','Ankara','Europa/Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'tuvalu','Tuvalu','Funafuti','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'ucrania','Ucrania','Kiev','Europa')");
		db.execSQL("INSERT INTO paises VALUES(null,'uganda','Uganda','Kampala','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'uruguay','Uruguay','Montevideo','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'uzbekistan','Uzbekistan','Taskent','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'vanuatu','Vanuatu','Port Vila','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'venezuela','Venezuela','Caracas','America del Sur')");
		db.execSQL("INSERT INTO paises VALUES(null,'vietnam','Vietnam','Hanoi','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'yemen','Yemen','Sana','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'yibuti','Yibuti','Yibuti','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'zambia','Zambia','Lusaka','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'zimbaue','Zimbaue','Harare','Africa')");
	}

	/**
	 * English counterpart of insertaEspaniol: the same 196 countries in the same positions with
	 * the same bandera keys, so ids are comparable across languages. Only the pais, capital and
	 * continente text may differ, with continents labelled "Europe", "North America" and so on.
	 * Any reordering here has to be mirrored in insertaEspaniol, or the two languages would give
	 * different countries for the same id.
	 */
	public void insertaIngles(SQLiteDatabase db){
		
		db.execSQL("INSERT INTO paises VALUES(null,'afganistan','Afghanistan','Kabul','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'albania','Albania','Tirana','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'alemania','Germany','Berlin','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'andorra','Andorra','Andorra La Vella','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'angola','Angola','Luanda','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'antigua','Antigua and Barbuda','Saint Johns','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'arabia','Saudi Arabia','Riyadh','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'argelia','Algeria','Algiers','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'argentina','Argentina','Buenos Aires','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'armenia','Armenia','Erevan','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'macedonia','ARY Macedonia','Skopje','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'australia','Australia','Camberra','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'austria','Austria','Vienna','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'azerbaiyan','Azerbaijan','Baku','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bahamas','The Bahamas','Nassau','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'bahrein','Bahrain','Manama','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bangladesh','Bangladesh','Dhaka','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'barbados','Barbados','Brigdetown','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'belgica','Belgium','Brussels','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'belice','Belize','Belmopan','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'benin','Benin','Porto-Novo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'bielorrusia','Belarus','Minsk','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'bolivia','Bolivia','Sucre','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'bosnia','Bosnia and Herzegovina','Sarajevo','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'botsuana','Botswana','Gaborone','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'brasil','Brazil','Brasilia','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'brunei','Brunei','Bandar Seri Begawan','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bulgaria','Bulgaria','Sofia','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'burkina','Burkina Faso','Uagadugú','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'burundi','Burundi','Buyumbura','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'butan','Bhutan','Thimphu','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'cabo','Cape Verde','Praia','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'camboya','Cambodia','Phnom Penh','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'camerun','Cameroon','Yaunde','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'canada','Canada','Ottawa','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'vaticano','The Vatican City','Vatican City','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'colombia','Colombia','Bogota','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'comoras','The Comoros','Moroni','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'coreanorte','North Korea','Pyongyang','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'coreasur','South Korea','Seoul','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'marfil','Cote dIvoire','Yamoussoukro','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'rica','Costa Rica','San Jose','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'croacia','Croatia','Zagreb','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'cuba','Cuba','Havana','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'chad','Chad','Yamena','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'chile','Chile','Santiago de Chile','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'china','The Peoples Republic of China','Beijing','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'chipre','Cyprus','Nicosia','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'dinamarca','Denmark','Copenhagen','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'dominica','Dominica','Roseau','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'ecuador','Ecuador','Quito','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'egipto','Egypt','Cairo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'salvador','El Salvador','San Salvador','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'eau','The United Arab Emirates','Abu Dhabi','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'eritrea','Eritrea','Asmara','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'eslovaquia','Slovakia','Bratislava','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'eslovenia','Slovenia','Ljubljana','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'espana','Spain','Madrid','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'usa','The United States','Washington D.C.','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'estonia','Estonia','Tallinn','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'etiopia','Ethiopia','Addis Ababa','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'filipinas','The Philippines','Manila','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'finlandia','Finland','Helsinki','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'fiyi','Fiyi','Suva','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'francia','France','Paris','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'gabon','Gabon','Libreville','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'gambia','The Gambia','Banjul','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'georgia','Georgia','Tbilisi','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'ghana','Ghana','Accra','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'granada','Grenada','Saint Georges','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'grecia','Greece','Atenas','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'guatemala','Guatemala','Guatemala City','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'guinea','Guinea','Conakry','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'ecuatorial','Equatorial Guinea','Malabo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'bissau','Guinea-Bissau','Bissau','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'guyana','Guyana','Georgetown','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'haiti','Haiti','Port-au-Prince','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'honduras','Honduras','Tegucigalpa','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'hungria','Hungary','Budapest','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'india','India','New Delhi','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'indonesia','Indonesia','Yakarta','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'iran','Irán','Tehran','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'iraq','Iraq','Baghdad','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'irlanda','Ireland','Dublin','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'islandia','Iceland','Reykjavík','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'marshall','The Marshall Islands','Majuro','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'salomon','The Solomon Islands','Honiara','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'israel','Israel','Jerusalem','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'italia','Italy','Rome','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'jamaica','Jamaica','Kingston','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'japon','Japan','Tokyo','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'jordania','Jordan','Amman','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'kazajistan','Kazakhstan','Astana','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'kenia','Kenya','Nairobi','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'kirguistan','Kyrgyzstan','Bishkek','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'kiribati','Kiribati','South Tarawa','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'kosovo','Kosovo','Pristina','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'kuwait','Kuwait','Kuwait City','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'laos','Laos','Vientiane','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'lesoto','Lesotho','Maseru','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'letonia','Latvia','Riga','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'libano','Lebanon','Beirut','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'liberia','Liberia','Monrovia','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'libia','Libya','Tripoli','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'liechtenstein','Liechtenstein','Vaduz','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'lituania','Lithuania','Vilnius','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'luxemburgo','Luxembourg','Luxembourg City','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'madagascar','Madagascar','Antananarivo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'malasia','Malaysia','Kuala Lumpur','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'malawi','Malawi','Lilongwe','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'maldivas','Maldives','Male','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'mali','Mali','Bamako','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'malta','Malta','Valleta','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'marruecos','Morocco','Rabat','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mauricio','Mauritius','Port Louis','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mauritania','Mauritania','Nuakchot','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'mexico','Mexico','Mexico City','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'micronesia','Micronesia','Palikir','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'moldavia','Moldova','Chisinau','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'monaco','Monaco','Monaco','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'mongolia','Mongolia','Ulan Bator','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'montenegro','Montenegro','Podgorica','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'mozambique','Mozambique','Maputo','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'myanmar','Myanamar','Naypyidaw','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'namibia','Namibia','Windhoek','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'nauru','Nauru','Yaren','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'nepal','Nepal','Katmandú','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'nicaragua','Nicaragua','Managua','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'niger','Niger','Niamey','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'nigeria','Nigeria','Abuja','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'noruega','Norway','Oslo','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'zelanda','New Zealand','Wellington','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'oman','Oman','Muscat','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'bajos','The Netherlands','Amsterdam','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'pakistan','Pakistan','Islamabad','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'palaos','Palaos','Melekeck','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'panama','Panama','Panama City','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'papua','Papua New Guinea','Port Moresby','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'paraguay','Paraguay','Asuncion','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'peru','Peru','Lima','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'polonia','Poland','Warsaw','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'portugal','Portugal','Lisbon','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'qatar','Qatar','Doha','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'unido','The United Kingdom','London','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'centroafricana','The Central African M','Bangui','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'congo','The Republic of the Congo','Brazzaville','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'democratica','The Democratic Republic of the Congo','Kinshasa','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'dominicana','The Dominican Republic','Santo Domingo','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'checa','The Czech Republic','Praga','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'ruanda','Rwanda','Kigali','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'rumania','Romania','Bucharest','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'rusia','Russia','Moscow','Europe/Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'occidental','Western Sahara','Laayoune','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'samoa','Samoa','Apia','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'nieves','Saint Kitts and Nevis','Basseterre','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'marino','San Marino','Ciudad de San Marino','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'granadinas','Saint Vincent and the Grenadines','Kingstown','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'lucia','Saint Lucia','Castries','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'principe','Sao Tome and Principe','Sao Tome','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'senegal','Senegal','Dakar','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'serbia','Serbia','Belgrade','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'seychelles','The Seychelles','Victoria','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'leona','Sierra Leone','Freetown','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'singapur','Singapore','Singapore','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'siria','Syria','Damascus','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'somalia','Somalia','Mogadishu','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'sri','Sri Lanka','Colombo','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'suazilandia','Swaziland','Mbabane','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'sudafrica','South Africa','Pretoria','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'sudan','Sudan','Khartoum','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'suecia','Sweden','Stockholm','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'suiza','Switzerland','Bern','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'surinam','Suriname','Paramaribo','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'tailandia','Thailand','Bangkok','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'taiwan','The Republic of China','Taipei','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'tanzania','Tanzania','Dodoma','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'tayikistan','Tajikistan','Dushanbe','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'timor','East Timor','Dili','Asia/Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'togo','Togo','Lome','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'tonga','Tonga','Nuku-alofa','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'tobago','Trinidad and Tobago','Port of Spain','North America')");
		db.execSQL("INSERT INTO paises VALUES(null,'tunez','Tunisia','Tunis','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'turkmenistan','Turkmenistan','Ashgabat','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'turquia','Turkey','Ankara','Europe/Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'tuvalu','Tuvalu','Funafuti','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'ucrania','Ukraine','Kiev','Europe')");
		db.execSQL("INSERT INTO paises VALUES(null,'uganda','Uganda','Kampala','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'uruguay','Uruguay','Montevideo','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'uzbekistan','Uzbekistan','Tashkent','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'vanuatu','Vanuatu','Port Vila','Oceania')");
		db.execSQL("INSERT INTO paises VALUES(null,'venezuela','Venezuela','Caracas','South America')");
		db.execSQL("INSERT INTO paises VALUES(null,'vietnam','Vietnam','Hanoi','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'yemen','Yemen','Sanaá','Asia')");
		db.execSQL("INSERT INTO paises VALUES(null,'yibuti','Djibouti','Djibouti','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'zambia','Zambia','Lusaka','Africa')");
		db.execSQL("INSERT INTO paises VALUES(null,'zimbaue','Zimbabwe','Harare','Africa')");
	}
	
	/**
	 * Fills preguntasReto with one all-zero row per country, but only when the table is empty. It
	 * returns true when it found the table empty, whether or not rows were then added, and false
	 * when rows already existed; in that case the existing flags are untouched. Calling it on
	 * every start therefore keeps saved progress, since only a call on an empty table inserts.
	 */
	public boolean rellenaPreguntasReto(){
		
		 SQLiteDatabase db = getWritableDatabase();
		 boolean retorno = true;
		
		 // COUNT(*) always yields exactly one row, so moveToFirst succeeds and column 0 holds the
		 // row total.
		 Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM preguntasReto", null);
		  
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        int count = cursor.getInt(0);
		        if(count == 0){
		        	
		        	//Se inicializa todo a no contestada
		        	count = maxIdPaises();
		        	// maxIdPaises gets its database from this same helper, which hands back the
		        	// connection already open here, and closes it before returning. Fetching the
		        	// database again here gives an open handle for the inserts below.
		        	db = getWritableDatabase();
		        	
		        	// Inserts one row per country id, from 1 up to the largest paises _id. On a
		        	// fresh table AUTOINCREMENT numbers these rows 1, 2, 3 and so on, so
		        	// preguntasReto row n holds the flags of paises row n. Every lookup by country
		        	// id in this class relies on that match. Example: with 196 countries, 196 rows
		        	// are added and row 45 belongs to country 45. If count is zero or less,
		        	// nothing is inserted.
		        	for(int i=1; i<=count; i++){
		        		
		        		// Each row gets a null _id and three 0 flags, so the name, capital and
		        		// continent questions of that country all start unanswered.
		        		db.execSQL("INSERT INTO preguntasReto VALUES(null,0,0,0)");
		        	}
		        	
		        }else{
		        	
		        	// A non-empty table is left as it is, even if its row count no longer matches
		        	// paises; the false return tells the caller that nothing was inserted.
		        	retorno = false;
		        }
		     }
		 }
		 
		 // db here is whichever handle was open last: the first one, or the one fetched again
		 // after maxIdPaises when the table was empty.
		 cursor.close();
		 db.close();
		 
		 return retorno;
	}
	
	/**
	 * Counts countries with at least one unanswered question. Example with flags in the order
	 * (pais, capital, continente): rows (1,1,1), (1,0,1) and (0,0,0) give 2. getPaisPreguntaReto
	 * uses this number as the bound for its random pick, so this WHERE clause must stay identical
	 * to the one there. Returns 0 when nothing is pending.
	 */
	public int getPaisesConPreguntas(){
		
		SQLiteDatabase db = getReadableDatabase();
		
	   	 int count = 0;
	   	
		 // The OR makes a row count once no matter how many of its flags are 0.
		 Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM preguntasReto WHERE pais=0 OR continente=0 OR capital=0", null);
		  
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        count = cursor.getInt(0);
		     }
		 }
		 
		 cursor.close();
		 db.close();
		 
		 return count;
	}
	
	/**
	 * @param pregunta: 1 = pais, 2 = capital, 3 = continente
	 * */
	public boolean isNoContestada(int pais, int pregunta){
		
		// Reports whether question pregunta of country pais is still open. The query returns the
		// flag only when it already equals 1, so a row comes back only for answered questions;
		// valor then becomes 1 and the result is false. Every other case leaves valor at 0 and
		// returns true, including an id with no preguntasReto row. Example: pais 45 and pregunta 2
		// run SELECT capital FROM preguntasReto WHERE capital=? AND _id=? with "1" and "45".
		boolean resultado = false;
		
		SQLiteDatabase db = getReadableDatabase();
		String FIELD_NAME = "";
		// Both arguments are bound as strings. SQLite applies the INTEGER affinity of the compared
		// columns, so the text "1" matches a stored 1 and "45" matches _id 45.
		String param[] ={Integer.toString(1,10), Integer.toString(pais,10)};
		
		int valor=0;
		
		// Only 1, 2 and 3 select a column. Any other pregunta leaves FIELD_NAME empty, which
		// produces SQL with no column name, and rawQuery throws.
		switch(pregunta){
		
		case 1:
			FIELD_NAME = "pais";
			break;
		case 2:
			FIELD_NAME = "capital";
			break;
		case 3:
			FIELD_NAME = "continente";
			break;
		}
		
		 // The column name is concatenated into the SQL because placeholders can bind only values,
		 // not identifiers. It can only come from the fixed names in the switch above.
		 Cursor cursor = db.rawQuery("SELECT "+FIELD_NAME+" FROM preguntasReto WHERE "+FIELD_NAME+"=? AND _id=?", param);
		  
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        valor = cursor.getInt(0);
		     }
		 }
		 
		 cursor.close();
		 db.close();
		 
		 // Only an exact 1 counts as answered; this class writes the flags only as 0 or 1.
		 if(valor != 1)resultado = true;
		 
		 return resultado;
	}
	
	/**
	 * Devuelve el id de un pais elegido al azar entre los que tienen preguntas sin contestar
	 * */
	public int getPaisPreguntaReto(){
		
		// Picks a country that still has pending questions. The pending count sets the range of a
		// random offset, the same filter is then walked row by row to that offset, and the _id
		// found there is returned. Example: pending rows with _id 3, 7 and 12 give numPreguntas 3,
		// and an offset of 2 steps past 3 and 7 and returns 12.
		int numPreguntas = getPaisesConPreguntas();
		
		// The value from GenAleatorio is used directly as the number of steps to move. The read
		// below needs it to be below numPreguntas, or the cursor moves past the last row.
		int numAleatorio = GenAleatorio.getInstance().nextInt(numPreguntas);
		
		SQLiteDatabase db = getReadableDatabase();
		 // There is no ORDER BY, so rows come back in whatever order SQLite returns them. The pick
		 // relies only on the count and this walk using the same filter, not on a particular
		 // order.
		 Cursor cursor = db.rawQuery("SELECT * FROM preguntasReto WHERE pais=0 OR continente=0 OR capital=0", null);
		  
		 if (cursor != null) {
			 
			 cursor.moveToFirst();
			 
				// Each moveToNext advances one row, so after numAleatorio steps the cursor sits at
				// result index numAleatorio, counting from 0.
				for(int i = 0; i < numAleatorio; i++){
					
					cursor.moveToNext();
				}
		 }
			
		  // Column 0 of SELECT * on preguntasReto is _id, which is also the paises _id of the same
		  // country. The cursor has to be on a row here: if no country is pending, or the offset
		  // reaches the row count, there is no current row and getInt throws. Callers should
		  // therefore check getPaisesConPreguntas first.
		  int retorno = cursor.getInt(0); 
		  
		  cursor.close();
		  db.close();
		  
		 return retorno;
	}
	
	/**
	 * Empties paises and leaves a single row in it. Because _id is AUTOINCREMENT, deleted ids are
	 * not reused, and the new row gets one more than the largest id ever assigned; for example, it
	 * gets 197 when the seeded ids ran up to 196. That row matches no preguntasReto row, and
	 * lookups by the old ids then return empty results. preguntasReto itself is not touched.
	 */
	public void actualizarDatos(){
		
		SQLiteDatabase db = getWritableDatabase();
		
		db.execSQL("DELETE FROM paises");
		db.execSQL("INSERT INTO paises VALUES(null,'Afganistan','Afganistan','Kabul','Asia')");
		
		db.close();
	}
	
	/**
	 * Returns the largest paises _id, which rellenaPreguntasReto uses as the number of question
	 * rows to create. This equals the row count only while the ids run from 1 to n without gaps,
	 * as they do right after seeding a new table. MAX over an empty table still yields one row,
	 * holding NULL, so -1 is returned only if the cursor has no row at all.
	 */
	public int maxIdPaises(){
		
		SQLiteDatabase db = getReadableDatabase();
		
		 Cursor cursor = db.rawQuery("SELECT MAX(_id) FROM paises", null);
		  
		 int retorno = -1;
		 
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        retorno = cursor.getInt(0);
		     }
		 }
		 
		 cursor.close();
		 db.close();
		 
		 return retorno;
	}
	
	/**
	 * Maps a question type to a paises column: 2 reads the capital (index 3), 3 reads the
	 * continent (index 4), and 1 or any other value reads the country name (index 2). This is the
	 * same 1 = pais, 2 = capital, 3 = continente numbering that isNoContestada and
	 * preguntaAcertada use, so a caller can pass one type to all three. Example: getCampo(45, 2)
	 * returns column 3 of paises row 45.
	 */
	public String getCampo(int id, int opcion){
		
		String valorCampo;
		
		switch(opcion){
		
		case 2:
			valorCampo = getValorCampo(id,3);
			break;
		case 3:
			valorCampo = getValorCampo(id,4);
			break;
		
			default:
				
				valorCampo = getValorCampo(id,2);
				break;
		}
		
		return valorCampo;
	}
	
	/**
	 * Reads column index campo of paises row id, using the SELECT * positions 0 to 4 fixed by the
	 * table definition. Returns "" when no row has that id.
	 */
	public String getValorCampo(int id, int campo){
		
		SQLiteDatabase db = getReadableDatabase();
		
		String param[] ={Integer.toString(id,10)};
		
		String retorno = "";
		
		// The id is bound as a string; the INTEGER PRIMARY KEY comparison still treats "45" as 45.
		Cursor cursor = db.rawQuery("SELECT * FROM paises WHERE _id=?", param);

		if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		       
		    	 retorno = cursor.getString(campo);
		     }
		 }
		
		cursor.close();
		db.close();
		
		return retorno;
	}
	
	/**
	 * Does the same lookup as getValorCampo(id, 2): it returns the country name in the language
	 * the table was seeded in, or "" for an unknown id.
	 */
	public String getPaisNombre(int id){
		
		SQLiteDatabase db = getReadableDatabase();
		
		String param[] ={Integer.toString(id,10)};
		
		String retorno = "";
		
		Cursor cursor = db.rawQuery("SELECT * FROM paises WHERE _id=?", param);

		if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		       
		    	 retorno = cursor.getString(2);
		     }
		 }
		
		cursor.close();
		db.close();
		
		return retorno;
	}
	
	/**
	 * Returns the bandera key of row id, which is the same in both seed languages (for example
	 * 'espana' for Spain's row), or "" when no row has that id.
	 */
	public String getBandera(int id){
		
		SQLiteDatabase db = getReadableDatabase();
		
		String retorno = "";
		
		String param[] ={Integer.toString(id,10)};
		
		 Cursor cursor = db.rawQuery("SELECT * FROM paises WHERE _id=?", param);
		  
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        retorno = cursor.getString(1);
		     }
		 }
		 
		 cursor.close();
		 db.close();
		 
		 return retorno;
	}
    
    /**
     * Copies one paises row into a new Pais. _id is the primary key, so the do-while runs at most
     * once. When the id is missing no setter is called and the Pais keeps whatever values its
     * constructor gave it; a Pais object is returned either way.
     */
    public Pais getPais(int id){
    	
    	Pais cPais = new Pais();
    	
    	SQLiteDatabase db = getReadableDatabase();
    	
    	  String param[] ={Integer.toString(id,10)};
    	  
    	  Cursor cursor = db.rawQuery("SELECT * FROM paises WHERE _id=?", param);
    	  
    	  if (cursor != null ) {
    		  
    	      if  (cursor.moveToFirst()) {

    	        do {
    	        	
    	        	cPais.setBandera(cursor.getString(1));
    	        	cPais.setPais(cursor.getString(2));
    	        	cPais.setCapital(cursor.getString(3));
    	        	cPais.setContinente(cursor.getString(4));
    	        	 
    	        } while(cursor.moveToNext());
    	     }
    	  }
    	  
    	  cursor.close();
    	  db.close();
    	  
    	 return cPais;
    }
    
    /**
     * Counts unanswered questions rather than countries: each flag that is 0 adds one, so a single
     * country can add up to 3. Example: rows (0,0,0) and (1,0,1) give 3 + 1 = 4, while
     * getPaisesConPreguntas gives 2 for the same rows. With all 196 seeded countries fresh, the
     * total is 588.
     */
    public int getPreguntasNoContestadas(){
    	
    	SQLiteDatabase db = getReadableDatabase();
    	int count = 0;
    	
	 Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM preguntasReto WHERE pais=0", null);
	  
	 if (cursor != null) {
	     if  (cursor.moveToFirst()) {
	        count += cursor.getInt(0);
	     }
	 }
	 
	  cursor.close();
	  // The previous cursor is closed before the variable is reused, otherwise its reference would
	  // be lost while it is still open. The same database handle serves all three counts.
	  cursor = db.rawQuery("SELECT COUNT(*) FROM preguntasReto WHERE capital=0", null);
	  
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        count += cursor.getInt(0);
		     }
		 }
		 
		  cursor.close();
		  cursor = db.rawQuery("SELECT COUNT(*) FROM preguntasReto WHERE continente=0", null);
		  
		 if (cursor != null) {
		     if  (cursor.moveToFirst()) {
		        count += cursor.getInt(0);
		     }
		 }		 
	 
	 cursor.close();
	 db.close();
	 
	 return count;
    }
    
    /**
     * Marks one question of country idPais as answered by setting its flag to 1, using the 1 =
     * pais, 2 = capital, 3 = continente numbering. Setting a flag that is already 1 changes
     * nothing, and an idPais with no preguntasReto row updates no rows. Any other tipo leaves args
     * empty, and SQLiteDatabase.update rejects empty values with an exception.
     */
    public void preguntaAcertada(int idPais, int tipo){
    	
    	SQLiteDatabase db = getWritableDatabase();
    	
    	// The filter is built from an int, so it can only be a numeric comparison on _id.
    	String strFilter = "_id="+idPais;
        ContentValues args = new ContentValues();
        
        switch(tipo){
        
        case 1:
        	args.put("pais", 1);
        	break;
        case 2:
        	args.put("capital", 1);
        	break;
        case 3:
        	args.put("continente", 1);
        	break;
        }
        
        db.update("preguntasReto", args, strFilter, null);
    }
    
    /**
     * Pone en 0 todos los datos de la BBDD para reiniciar el reto
     * */
    public void reinicioReto(){
    	
    	// An empty where clause makes SQLiteDatabase.update write every row, so all flags of all
    	// countries return to 0 in one statement. No rows are removed, so their ids still match
    	// paises and rellenaPreguntasReto will not insert again.
    	SQLiteDatabase db = getWritableDatabase();
    	
    	String strFilter = "";
    	
    	ContentValues args = new ContentValues();
    	args.put("pais", 0);
    	args.put("capital", 0);
    	args.put("continente", 0);
    	
    	db.update("preguntasReto", args, strFilter, null);
    }
}
