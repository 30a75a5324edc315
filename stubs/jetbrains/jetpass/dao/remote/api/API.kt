// Stand-in for the maker's account-service client library, which is not used here: the types this project names.
package jetbrains.jetpass.dao.remote.api

interface API
