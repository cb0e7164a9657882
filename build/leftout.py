# Rebuilds the README's left-out list: compiles, leaves out each file that fails, and repeats until the rest compiles.
import re, subprocess, sys, collections, os
TOP=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
README=f'{TOP}/README.md'
def write_list(d):
    s=open(README).read()
    a=s.index('<!-- left-out:start -->')+len('<!-- left-out:start -->'); b=s.index('<!-- left-out:end -->')
    body='\n'+''.join(f'- `{k}`: {d[k]}\n' for k in sorted(d))
    open(README,'w').write(s[:a]+body+s[b:])
def build():
    r=subprocess.run(['mvn','-q','-o','compile'],cwd=TOP,capture_output=True,text=True)
    return r.returncode, r.stdout+r.stderr
pat_k=re.compile(r'file://'+TOP+r'/target/src/(\S+?\.kt):\d+:\d+ (.*)')
pat_j=re.compile(r'\[ERROR\] '+TOP+r'/target/src/(\S+?\.java):\[\d+,\d+\] (.*)')
def parse(out):
    errs=collections.defaultdict(collections.Counter)
    lines=out.splitlines()
    for i,l in enumerate(lines):
        l=re.sub(r'\x1b\[[0-9;]*m','',l)
        m=pat_k.search(l) or pat_j.search(l)
        if not m: continue
        f,msg=m.group(1),m.group(2)
        sym=None
        mm=re.search(r"Unresolved reference '([^']+)'",msg)
        if mm: sym=mm.group(1)
        elif 'cannot find symbol' in msg:
            for k in range(i+1,min(i+4,len(lines))):
                s2=re.sub(r'\x1b\[[0-9;]*m','',lines[k])
                mm=re.search(r'symbol:\s+(\w+) (\S+)',s2)
                if mm: sym=mm.group(2).split('(')[0]; break
        elif 'does not exist' in msg:
            mm=re.search(r'package (\S+) does not exist',msg); sym=mm.group(1) if mm else None
        errs[f][sym or 'other: '+msg[:60]]+=1
    # A compiler crash names the file it was lowering; that file is left out like one with errors.
    for m in re.finditer(r'File being compiled: '+TOP+r'/target/src/(\S+?\.kt)', out):
        errs[m.group(1)]['other: compiler crash']+=1
    return errs
# A copy of a library class that the build takes from the real library stays out with its reason.
s=open(README).read()
d=dict(re.findall(r'^- `([^`]*)`: (copies .*)$',s[s.index('<!-- left-out:start -->'):s.index('<!-- left-out:end -->')],re.M))
write_list(d)
for it in range(60):
    rc,out=build()
    if rc==0: print('OK after',it,'iterations; left out',len(d)); break
    errs=parse(out)
    if not errs:
        print(out[-3000:]); sys.exit(1)
    for f,c in errs.items():
        syms=[s for s,_ in c.most_common()]
        real=[s for s in syms if not s.startswith('other')]
        shown=real[:6] if real else syms[:2]
        reason='missing '+', '.join(shown) if real else 'does not compile: '+'; '.join(shown)
        if len(real)>6: reason+=f' (+{len(real)-6} more)'
        # A <Name>Rest file holds the parts of a merged class that no job calls yet, moved out verbatim.
        if re.search(r'Rest\.(java|kt)$', f): reason='parts of a merged class that nothing calls yet; '+reason
        d[f]=reason
    print('iteration',it,'errors in',len(errs),'files; left out',len(d),flush=True)
    write_list(d)
write_list(d)
