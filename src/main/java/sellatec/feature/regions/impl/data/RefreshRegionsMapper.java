/*
 * Turns a regions network response into stored country and region rows and returns the resulting
 * domain countries. invoke casts its argument to RegionsResponse and makes one CountryEntity for
 * each country that has a code and a name. It makes one RegionsEntity for each region that has an
 * id, a name and a country with a code, and flattens these into a single list. It writes regions
 * and then countries through the repository's two DAOs, starts the last-update save in the held
 * scope, and builds the result with the repository's toCountries. An entry with a missing required
 * field is dropped instead of failing the whole response.
 */
package sellatec.feature.regions.impl.data;

import android.os.ParcelFormatException;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import sellatec.core.data_store.api.db.dao.CountriesDao;
import sellatec.core.data_store.api.db.dao.RegionsDao;
import sellatec.core.data_store.api.db.entities.CountryAndRegions;
import sellatec.core.data_store.api.db.entities.CountryEntity;
import sellatec.core.data_store.api.db.entities.RegionsEntity;
import sellatec.core.network.api.common.region.models.RegionsResponse;
import sellatec.feature.regions.api.domain.models.Country;

public final class RefreshRegionsMapper implements Function1 {
    public final RegionsRepositoryImpl repository;
    /**
     * Kept beyond a single invoke call, so every call starts its last-update save in this same
     * scope.
     */
    public final CoroutineScope scope;

    public RefreshRegionsMapper(RegionsRepositoryImpl regionsRepositoryImpl, CoroutineScope scope) {
        this.repository = regionsRepositoryImpl;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegionsResponse regionsResponse = (RegionsResponse) obj;
        Iterable countries = regionsResponse.getCountries();
        // Starts as the shared empty list and is replaced only when the response has countries, so
        // a null country list leads to empty inserts and an empty region list for the result.
        List regionsList = EmptyList.INSTANCE;
        List list;
        if (countries != null) {
            ArrayList countryEntities = new ArrayList();
            list = countryEntities;
            for (RegionsResponse.Country country : (Iterable<RegionsResponse.Country>) countries) {
                // Countries with missing fields are skipped
                CountryEntity countryEntity = null;
                try {
                    String code = country.getCode();
                    if (code == null) {
                        // Thrown only to reach the catch below, which leaves countryEntity null so
                        // the country is dropped; any other exception from the getters drops the
                        // country the same way.
                        throw new ParcelFormatException();
                    }
                    String title = country.getName();
                    if (title == null) {
                        throw new ParcelFormatException();
                    }
                    countryEntity = new CountryEntity(code, title);
                } catch (Exception unused) {
                }
                if (countryEntity != null) {
                    countryEntities.add(countryEntity);
                }
            }
        } else {
            list = regionsList;
        }
        // Countries are read a second time for regions, independently of the first pass: a country
        // dropped for a null name still contributes its regions under its code, while a null code
        // drops all of its regions.
        Iterable countries2 = regionsResponse.getCountries();
        if (countries2 != null) {
            ArrayList arrayList = new ArrayList();
            for (RegionsResponse.Country country : (Iterable<RegionsResponse.Country>) countries2) {
                Iterable regions = country.getRegions();
                ArrayList regionEntities;
                if (regions != null) {
                    regionEntities = new ArrayList();
                    for (RegionsResponse.Region region : (Iterable<RegionsResponse.Region>) regions) {
                        // Regions with missing fields are skipped
                        RegionsEntity regionsEntity = null;
                        try {
                            String id = region.getId();
                            if (id == null) {
                                throw new ParcelFormatException();
                            }
                            String title = region.getName();
                            if (title == null) {
                                throw new ParcelFormatException();
                            }
                            String code = country.getCode();
                            if (code == null) {
                                throw new ParcelFormatException();
                            }
                            regionsEntity = new RegionsEntity(id, title, code);
                        } catch (Exception unused) {
                        }
                        if (regionsEntity != null) {
                            regionEntities.add(regionsEntity);
                        }
                    }
                } else {
                    regionEntities = null;
                }
                if (regionEntities != null) {
                    arrayList.add(regionEntities);
                }
            }
            // Concatenates the per-country lists in response order; for example, two countries
            // with two and one valid regions give a three-element list.
            regionsList = CollectionsKt.flatten(arrayList);
        }
        RegionsRepositoryImpl regionsRepositoryImpl = this.repository;
        RegionsDao regionsDao = regionsRepositoryImpl.regionsDao;
        CountriesDao countriesDao = regionsRepositoryImpl.countriesDao;
        regionsDao.insertAll(regionsList);
        countriesDao.insertAll(list);
        // The save is launched in the scope; the returned job is not kept.
        regionsRepositoryImpl.saveLastTimeUpdate(this.scope);
        // Countries come from a fresh DAO read after the insert, while regions come from the
        // in-memory list of this response; toCountries combines the two.
        return regionsRepositoryImpl.toCountries(countriesDao.getAll(), regionsList);
    }
}
